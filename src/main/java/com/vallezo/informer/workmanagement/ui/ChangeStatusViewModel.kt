/*
 * Holds the form state for changing a work order's status and turns it into a queued command. The
 * nested bindable collection carries start, end, target status and memo; the day and time setters
 * fill its dates, defaulting to the current moment. Choosing a status pre-fills dates according to
 * that status's configuration, and checkInput returns the first validation message or null. The
 * expected order is select a status, adjust fields, call checkInput, then changeStatus, which
 * copies the collection into a ChangeStatusCommand on the IO dispatcher and queues it.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.ChangeStatusCommand
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.config.StatusConfiguration
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class ChangeStatusViewModel @Inject constructor(private val resources: StringResourceProvider,
                                                private val configRepository: ConfigRepository,
                                                private val informer: InformerRepository) : ViewModel() {
    /**
     * Read once at construction, so later configuration changes are not seen by this instance.
     */
    private val statusConfig = configRepository.statusConfig
    val collection: ChangeStatusInfoCollection = ChangeStatusInfoCollection()

    /**
     * Only start and end notify binding when assigned.
     */
    class ChangeStatusInfoCollection : BaseObservable() {
        @get:Bindable
        var end: DateTime? = null
            set(value) {
                field = value
                // binding id of "end"
                notifyPropertyChanged(60)
            }
        @get:Bindable
        var start: DateTime? = null
            set(value) {
                field = value
                // binding id of "start"
                notifyPropertyChanged(141)
            }
        @get:Bindable
        var toStatus: String? = null
        @get:Bindable
        var memo: String = ""
    }

    /**
     * Seconds and milliseconds come from the existing value or from now; with start null,
     * setStartTime(9, 30) yields today at 09:30 plus the current seconds.
     */
    fun setStartTime(hours: Int, minutes: Int) {
        collection.start = (collection.start ?: DateTime.now())
                .withHourOfDay(hours)
                .withMinuteOfHour(minutes)
    }

    /**
     * Joda months are 1 to 12; a day that does not exist in the chosen month, such as 31 with
     * month 2, makes withDayOfMonth throw.
     */
    fun setStartDay(year: Int, month: Int, day: Int) {
        collection.start = (collection.start ?: DateTime.now())
                .withYear(year)
                .withMonthOfYear(month)
                .withDayOfMonth(day)
    }

    fun setEndTime(hours: Int, minutes: Int) {
        collection.end = (collection.end ?: DateTime.now())
                .withHourOfDay(hours)
                .withMinuteOfHour(minutes)
    }

    fun setEndDay(year: Int, month: Int, day: Int) {
        collection.end = (collection.end ?: DateTime.now())
                .withYear(year)
                .withMonthOfYear(month)
                .withDayOfMonth(day)
    }

    /**
     * Returns all statuses that are available based on the status of the selected work order.
     */
    fun getAvailableStatuses(currentStatus: String): List<StatusConfiguration> {
        val result = mutableListOf<StatusConfiguration>()

        // Keeps configuration order and returns an empty list when no entry lists currentStatus
        // among its fromStatuses.
        for (status in statusConfig) {
            if (status.fromStatuses.contains(currentStatus)) {
                result.add(status)
            }
        }

        return result
    }

    fun setToStatus(status: String) {
        collection.toStatus = status

        val s = getChosenStatus() ?: return

        // A start-only status stamps start and leaves end alone; any status needing a finish date
        // clears start and stamps end; a status needing neither changes no dates.
        when {
            s.requiresActualStartDate && !s.requiresActualFinishDate -> {
                collection.start = DateTime.now()
            }
            s.requiresActualFinishDate -> {
                // When both dates are required, start stays null, so checkInput reports
                // no_start_date until the user sets it.
                collection.start = null
                collection.end = DateTime.now()
            }
        }
    }

    fun clearToStatus() {
        collection.toStatus = null
    }

    fun getChosenStatus(): StatusConfiguration? {
        return statusConfig.firstOrNull { it.toStatus == collection.toStatus }
    }

    fun checkInput(): String? {
        val selected = getChosenStatus() ?: return resources.getString(R.string.select_status)

        // Checks run in this order and only the first failure is reported; start and end are
        // non-null in the third branch because the earlier branches returned otherwise.
        return when {
            selected.requiresActualStartDate && collection.start == null ->
                resources.getString(R.string.no_start_date)
            selected.requiresActualFinishDate && collection.end == null ->
                resources.getString(R.string.no_end_date)
            selected.requiresActualStartDate && selected.requiresActualFinishDate &&
                    collection.start!!.isAfter(collection.end) ->
                resources.getString(R.string.time_start_after_end)
            selected.requiresMemo && collection.memo.isBlank() ->
                resources.getString(R.string.add_memo)
            else -> null
        }
    }

    suspend fun changeStatus(localWoId: Long, wonum: String?, context: Context?) {
        // All command building and queueing happens on the IO dispatcher, so callers suspend until
        // queueAction returns.
        withContext(Dispatchers.IO) {
            val command = ChangeStatusCommand()
            command.workOrderIdLocal = localWoId
            command.wonum = wonum

            command.status = collection.toStatus
            // The status date is the moment of the call, not a user-chosen value.
            command.statusDate = Date()

            command.memo = collection.memo

            // Unset dates leave the command's actual dates untouched.
            collection.start?.let {
                command.actualStartDate = it.toDate()
            }
            collection.end?.let {
                command.actualFinishDate = it.toDate()
            }

            // With a null context the command gets no description.
            if (context != null) {
                command.commandDescription = command.getDescription(context)
            }

            informer.queueAction(CommandAction(command))
        }
    }
}
