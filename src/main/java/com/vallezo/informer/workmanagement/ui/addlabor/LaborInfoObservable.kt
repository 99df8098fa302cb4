/*
 * Holds the hours, minutes, task, start and end of a labor entry as a data-binding observable, and
 * pushes the whole object into a LiveData after every setter call. Editing hours or minutes
 * recomputes the start as the end minus the total duration. Setting the start or end recomputes
 * hours and minutes from the time-of-day difference. An end before the start clears the start and
 * zeroes the duration. toBundle and fromBundle save and restore the end time, the duration strings
 * and the task id. The task is reloaded through TaskRepository, so fromBundle must be called from
 * a coroutine.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.workmanagement.BR
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.ui.TaskRepository
import com.vallezo.informer.workmanagement.utils.toDate
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class LaborInfoObservable: BaseObservable(){
    @get:Bindable
    var minutes: String = ""
        set(newMins) {
            field = newMins
            // Changing the duration moves the start time and leaves the end fixed.
            tryUpdateStartTime()
            // LiveData.setValue must run on the main thread, so every setter here must too.
            liveData.value = this
        }

    @get:Bindable
    var hours: String = ""
        set(newHours) {
            field = newHours
            tryUpdateStartTime()
            liveData.value = this
        }

    @get:Bindable
    var task: Task? = null
        set(newTask) {
            field = newTask
            notifyPropertyChanged(BR.task)
            liveData.value = this
        }
    @get:Bindable
    var startTime: LocalDateTime? = null
        private set

    @get:Bindable
    var endTime: LocalDateTime? = null
        private set

    private val liveData = MutableLiveData<LaborInfoObservable>()
    fun asLiveData(): LiveData<LaborInfoObservable> = liveData


    /**
     * Each assignment triggers tryUpdateStartTime. The start is therefore first computed from the
     * new minutes and the old hours, then corrected once hours is set.
     */
    private fun setNewDuration(hrs: Long, min: Long) {
        minutes = min.toString()
        hours = hrs.toString()
        notifyPropertyChanged(BR.minutes)
        notifyPropertyChanged(BR.hours)
    }

    fun asDuration(): Duration {
        return Duration.ofMinutes(totalMinutes)
    }

    /**
     * Blank or non-numeric fields count as zero, so hours "1" with minutes "x" gives 60.
     */
    private val totalMinutes: Long get(){
        val mins: Long = try{
            minutes.toLong()
        } catch (e: NumberFormatException){
            0L
        }
        val hrs: Long = try{
            hours.toLong()
        } catch (e: NumberFormatException) {
            0L
        }

        return (hrs * 60L) + mins
    }

    /**
     * The start is stored even when fireEvent is false, but only a non-null start with fireEvent
     * recomputes the duration.
     */
    fun setStartTime(newStartTime: LocalDateTime?, fireEvent: Boolean) {
        startTime = newStartTime
        if(newStartTime != null && fireEvent) {
            // duration is the time-of-day difference between end and start
            endTime?.let {end ->
                val newDuration = end.minusMinutes(newStartTime.minute.toLong()).minusHours(newStartTime.hour.toLong())
                // Only the hour and minute fields are used. With start 08:15 and end 10:45, the
                // result is 02:30, giving hours "2" and minutes "30". setNewDuration then rebuilds
                // the start as 10:45 minus 150 minutes, which puts it on the end's date.
                setNewDuration(newDuration.hour.toLong(), newDuration.minute.toLong())
            }
            notifyPropertyChanged(BR.startTime)
        }
        liveData.value = this
    }

    fun setEndTime(newEndTime: LocalDateTime?, fireEvent: Boolean) {
        endTime = newEndTime
        if (newEndTime != null) {
            startTime?.let {start ->
                if(start.toDate().time > newEndTime.toDate().time) {
                    startTime = null
                    notifyPropertyChanged(BR.startTime)
                    // labor cannot have an end time before a start time
                    setNewDuration(0, 0)
                } else {
                    val newDuration = newEndTime.minusMinutes(start.minute.toLong()).minusHours(start.hour.toLong())
                    setNewDuration(newDuration.hour.toLong(), newDuration.minute.toLong())
                }
            }
        }
        liveData.value = this

        // fireEvent only controls the endTime notification. The start and duration changes above
        // still notify.
        if (fireEvent)
            notifyPropertyChanged(BR.endTime)
    }

    private fun tryUpdateStartTime() {
        // A zero or unparsable total clears the start instead of making it equal to the end.
        endTime?.let { end ->
            startTime = if (totalMinutes > 0) end.minusMinutes(totalMinutes) else null
            notifyPropertyChanged(BR.startTime)
        }
    }

    companion object {
        const val KEY_ENDTIME = "endtime"
        const val KEY_MINUTES = "minutes"
        const val KEY_HOURS = "hours"
        const val KEY_TASKID = "taskid"

        suspend fun fromBundle(bundle: Bundle, taskRepository: TaskRepository): LaborInfoObservable {
             return LaborInfoObservable().apply {
                 // A missing key reads as 0, and toBundle writes -1 when there is no end, so both
                 // cases skip setEndTime.
                 val endTime = bundle.getLong(KEY_ENDTIME)
                 if(endTime > 0) {
                     setEndTime(Instant.ofEpochMilli(endTime).atZone(ZoneId.systemDefault()).toLocalDateTime(), false)
                 }
                 // The duration is restored after the end so that tryUpdateStartTime can rebuild
                 // the start from it. Each string comes back as its parsed number, so an empty or
                 // non-numeric value becomes "0".
                 setNewDuration(
                     hrs = bundle.getString(KEY_HOURS).safeToLong(),
                     min = bundle.getString(KEY_MINUTES).safeToLong()
                 )
                 // A missing id reads as -1 and is passed to loadTaskById unchanged.
                 val taskId = bundle.getLong(KEY_TASKID, -1)
                 task = taskRepository.loadTaskById(taskId)
             }
        }

        private fun String?.safeToLong(): Long {
            return try {
                this?.toLong()
            } catch (e: NumberFormatException){
                0L
            } ?: 0L
        }

    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            // The start time is not saved, because fromBundle rebuilds it from the end and the
            // duration.
            putLong(KEY_ENDTIME, endTime?.toDate()?.time ?: -1L)
            putString(KEY_MINUTES, minutes)
            putString(KEY_HOURS, hours)
            putLong(KEY_TASKID, task?.id ?: -1L)
        }
    }

}
