/*
 * Builds an add-labor command from screen parameters, validates it, and checks whether the current
 * user may log labor for others. buildAddLaborCommand first creates the command. validateCommand
 * then converts the stored dates and decimal hours back into LocalDateTime and Duration values for
 * validateLabor. It then checks the labor code and work order id. The first failure message is
 * thrown as an IllegalArgumentException. Every public method switches to the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.AddActualLaborCommand
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborCommandParameters
import com.vallezo.informer.workmanagement.utils.toDate
import com.vallezo.informer.workmanagement.utils.toHoursDecimal
import com.vallezo.informer.workmanagement.utils.toLocalDateTime

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

@Reusable
class AddLaborBusinessCase @Inject constructor(
    private val informerBinding: InformerRepository,
    private val resourceProvider: StringResourceProvider
) {

    /**
     * Returns true when at least one profile option carries this exact name, and false when the
     * option list is empty.
     */
    suspend fun isUserAllowedToLogLaborForOthers(): Boolean = withContext(Dispatchers.IO) {
        informerBinding.getCurrentUserProfile().userOptions.any {
            it.optionname == "ADDOTHERLABOR"
        }
    }

    suspend fun validateLabor(
        startTime: LocalDateTime?,
        endTime: LocalDateTime?,
        duration: Duration?
    ): String? = withContext(Dispatchers.IO) {
        // Branch order matters. The null checks come first so the later branches can use the times
        // as non-null. A duration that exceeds the range is reported before a missing or zero
        // duration.
        when {
            startTime == null -> resourceProvider.getString(R.string.no_start_time)
            endTime == null -> resourceProvider.getString(R.string.no_end_time)
            endTime.isBefore(startTime) -> resourceProvider.getString(R.string.end_date_after_start_date)
            // Example: start 08:00, end 10:00 and a duration of 3 hours gives the exceeds-range
            // message. A duration of 2 hours passes and returns null.
            duration != null && !duration.isZero && duration > Duration.between(startTime, endTime) -> resourceProvider.getString(
                R.string.work_duration_exceeds_range
            )
            duration == null || duration.isZero -> resourceProvider.getString(R.string.work_duration_zero)
            else -> null
        }
    }

    /**
     * A stored value of 1.5 hours becomes 5400 seconds. Any fraction of a second is dropped by
     * toLong.
     */
    private suspend fun validateCommand(command: AddActualLaborCommand): String? = withContext(Dispatchers.IO) {
        val start = command.start?.toLocalDateTime()
        val end = command.finish?.toLocalDateTime()
        // regular hours converted to seconds
        val duration = command.regularhrs?.times(3600.0)?.toLong()?.let { Duration.ofSeconds(it) }

        val errorMessage = validateLabor(start, end, duration)
        if (errorMessage != null) {
            errorMessage
        } else {
            // These checks run only after the time checks pass, so a caller sees only one message
            // at a time.
            when {
                command.laborcode == null -> resourceProvider.getString(R.string.no_labor_code)
                command.workOrderIdLocal == null -> resourceProvider.getString(R.string.no_work_order)
                else -> null
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    suspend fun buildAddLaborCommand(
        parameters: AddLaborCommandParameters
    ) : AddActualLaborCommand = withContext(Dispatchers.IO) {
        // The description and regularhrs use the same hours conversion, so the text shown matches
        // the stored value.
        AddActualLaborCommand(
            workOrder = parameters.workorder,
            cmdDescription = resourceProvider.getString(
                R.string.command_add_labor_description,
                parameters.workorder.wonum,
                parameters.laborCode,
                parameters.workDuration?.toHoursDecimal()
            ),
            taskServerId = parameters.task?.id,
            taskName = parameters.task?.taskId?.toString(),
            laborcode = parameters.laborCode,
            regularhrs = parameters.workDuration?.toHoursDecimal(),
            start = parameters.startTime?.toDate(),
            finish = parameters.endTime?.toDate()
        ).also {
            // Validation runs on the finished command, so it checks exactly the values that would
            // be submitted. On failure nothing is returned.
            val errorMessage = validateCommand(it)
            if (errorMessage != null) {
                throw IllegalArgumentException(errorMessage)
            }
        }
    }
}
