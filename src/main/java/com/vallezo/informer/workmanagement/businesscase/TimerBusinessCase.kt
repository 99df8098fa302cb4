/*
 * Tracks timer pause state and turns a finished timer into a labor command. TimerInfo marks a
 * pause in two ways: isPaused and a pauseStart of -1 when not paused. getPauseTimerInfo switches
 * between the two states and adds each finished pause into pauseDuration. getAddLaborCommand
 * subtracts the total pause time from the elapsed time to get the hours it records.
 */
package com.vallezo.informer.workmanagement.businesscase

import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.AddActualLaborCommand
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.TimerInfo
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.utils.toHoursDecimal
import org.joda.time.DateTime
import org.threeten.bp.Duration
import java.util.Date
import javax.inject.Inject

class TimerBusinessCase @Inject constructor(private val stringProvider: StringResourceProvider) {


    /**
     * If the timer is paused, returns the pause time saved so far plus the running pause. For
     * example, with pauseStart 10,000, now 13,000 and pauseDuration 5,000, it returns 8,000 ms. It
     * returns 0 when the LiveData holds no value.
     */
    fun getPauseTime(timerInfo: LiveData<TimerInfo?>): Long {
        return timerInfo.value?.let { ti ->
            if (ti.isPaused) System.currentTimeMillis() - ti.pauseStart + ti.pauseDuration else {
                ti.pauseDuration
            }
        } ?: 0L
    }

    fun getAddLaborCommand(
        wonum: String?,
        isWo: Boolean?,
        startTime: Long?,
        finishTime: DateTime,
        pauseDuration: Long,
        wo: WorkOrder?,
        task: Task?,
        laborcode: String
    ): AddActualLaborCommand {

        // error throws IllegalStateException, so after these three checks startTime, wonum and
        // isWo are non-null. The checks run in this order, so a missing start time is reported
        // before the other two.
        if (startTime == null) {
            error(stringProvider.getString(R.string.start_time_required))
        }

        if (wonum == null) {
            error(stringProvider.getString(R.string.no_workorder_number))
        }

        if (isWo == null) {
            error(stringProvider.getString(R.string.no_timer_mode_specified))
        }

        // Worked time excludes pauses. For example, a finish 9,000,000 ms after the start with
        // 1,800,000 ms paused gives 7,200,000 ms, which toHoursDecimal converts for regularhrs.
        val duration: Duration =
            Duration.ofMillis((finishTime.millis - startTime - pauseDuration))
        val durationHours: Double = duration.toHoursDecimal()


        // In work order mode the labor goes to wo. Otherwise it goes to the task's own work order,
        // along with the task id and description, and it fails if the task or its work order is
        // missing.
        return if (isWo!!) {
            if (wo == null) error(stringProvider.getString(R.string.no_work_order))
            AddActualLaborCommand(
                wo,
                laborcode = laborcode,
                regularhrs = durationHours,
                start = Date(startTime),
                finish = finishTime.toDate()
            )
        } else if (task == null) error(stringProvider.getString(R.string.no_task_provided))
        else AddActualLaborCommand(
            task.workorder
                ?: error(
                    stringProvider.getString(
                        R.string.unable_find_workorder_for_task,
                        task.wonum
                    )
                ),
            taskServerId = task.id,
            taskName = task.description,
            laborcode = laborcode,
            regularhrs = durationHours,
            start = Date(startTime),
            finish = finishTime.toDate()
        )

    }


    /**
     * Toggles the pause. A pauseStart of -1 starts a pause at the current time. Any other value
     * ends the pause: it adds now minus pauseStart to pauseDuration and resets pauseStart to -1.
     * The other fields are copied unchanged.
     */
    fun getPauseTimerInfo(it: TimerInfo): TimerInfo {
        return if (it.pauseStart == -1L) TimerInfo(
            it.wonum,
            it.workorderId,
            it.isWorkOrderType,
            it.startTime,
            System.currentTimeMillis(),
            it.pauseDuration,
            true
        ) else {
            val pauseDuration = it.pauseDuration + (System.currentTimeMillis() - it.pauseStart)
            TimerInfo(
                it.wonum,
                it.workorderId,
                it.isWorkOrderType,
                it.startTime,
                -1,
                pauseDuration,
                false
            )
        }

    }
}
