/*
 * Formats Joda durations as hours:minutes[:seconds] and drives a running labor timer. It turns the
 * stored timer info into a ticking elapsed-time string, pauses the timer, records a finish time,
 * and on finish builds and runs an add-labor command before cancelling the timer. Timer state
 * comes from TimerRepository's LiveData, and timerDuration restarts its ticker whenever that value
 * changes. The expected order is saveFinishTime and then clickFinish, so the logged labor uses the
 * same finish time the user saw. Failures reach the UI through errorLiveData until clearError
 * resets it.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository

import javax.inject.Inject

import kotlinx.coroutines.delay

import org.joda.time.DateTime

import org.joda.time.Duration
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Hours print unpadded, minutes and seconds with at least two digits, zero fields always print,
 * and milliseconds are dropped: 1 h 5 min 3 s gives 1:05:03, zero gives 0:00:00.
 */
val formatterWithSeconds = PeriodFormatterBuilder()
    .printZeroAlways()
    .appendHours()
    .appendSeparator(":")
    .minimumPrintedDigits(2)
    .appendMinutes()
    .appendSeparator(":")
    .appendSeconds()
    .toFormatter()

/**
 * Same layout without seconds, so 1 h 5 min 3 s gives 1:05.
 */
val formatterWithoutSeconds = PeriodFormatterBuilder()
    .printZeroAlways()
    .appendHours()
    .appendSeparator(":")
    .minimumPrintedDigits(2)
    .appendMinutes()
    .toFormatter()

fun Duration.toDurationString(showSeconds: Boolean = true): String {
    return if (showSeconds)
        formatterWithSeconds.print(this.toPeriod())
    else
        formatterWithoutSeconds.print(this.toPeriod())
}

class LaborTimerViewModel @Inject constructor(
    private val timerRepo: TimerRepository,
    private val resources: StringResourceProvider,
    private val informerRepository: InformerRepository,
    private val timerBusinessCase: TimerBusinessCase,
    private val workorderRepository: WorkorderRepository,
    private val taskRepository: TaskRepository
) :
    ViewModel() {

    val timerInfo = timerRepo.getTimerInfoLiveData()

    /**
     * switchMap drops the previous ticker whenever a new timer info arrives; a null info gives no
     * source, so the string stops updating.
     */
    val timerDuration: LiveData<String> = Transformations.switchMap(timerInfo) {
        if (it == null) null else liveData<String> {
            val startTime = it.startTime
            while (true) {
                // Elapsed time leaves out finished pauses: start at 0, now at 10000 ms and
                // pauseDuration 3000 shows 0:00:07.
                val timerTimeInMs =
                    System.currentTimeMillis() - startTime - it.pauseDuration
                // A paused timer emits once the time frozen at pauseStart and then stops ticking
                // until a new info value arrives.
                if (it.isPaused) {
                    emit(
                            Duration(
                                it.pauseStart -
                                        startTime -
                                        it.pauseDuration
                            ).toDurationString()
                    )
                    break
                }
                emit(
                        Duration(
                            timerTimeInMs
                        ).toDurationString()
                )
                // Ticks every half second until the liveData builder's coroutine is cancelled.
                delay(500L)
            }
        }
    }


    /**
     * Set by saveFinishTime and read by clickFinish; if it is never set, clickFinish uses the
     * moment of its own call.
     */
    private var savedFinishTime: DateTime? = null

    /**
     * Pairs the current timer info with the saved finish time for the UI.
     */
    private val _finalInfoLiveData = MutableLiveData<FinalTimerInfo?>()
    val finalInfoLiveData: LiveData<FinalTimerInfo?>
        get() = _finalInfoLiveData

    private val _errorLiveData = ErrorLiveData()

    val errorLiveData: LiveData<Throwable?>
        get() = _errorLiveData

    /**
     * Saves the current time as the finishTime for the current timer
     */
    fun saveFinishTime() {
        // Does nothing when no timer info is loaded, and then savedFinishTime keeps its old value.
        timerInfo.value?.also {
            val now = DateTime.now()
            savedFinishTime = now
            _finalInfoLiveData.value = FinalTimerInfo(it, now)
        }
    }

    /**
     * This should be called (from the UI) whenever the user attempts to finish an active timer and is logging Labor
     *  to maximo
     * */
    suspend fun clickFinish(): Boolean {
        try {
            val finishTime = savedFinishTime ?: DateTime.now()
            val startTime = timerInfo.value?.startTime
            val workOrderId = timerInfo.value?.workorderId
                ?: throw IllegalStateException(
                    resources.getString(
                        R.string.no_wo_id
                    )
                )
            // A missing type flag takes the same IllegalStateException path as a missing id, so
            // the failure shows through errorLiveData.
            val isWorkOrderType = timerInfo.value?.isWorkOrderType ?: throw IllegalStateException("Required value was null.")
            val wonum = timerInfo.value?.wonum
            // A pause still running is counted only up to the saved finish time.
            val pauseTime =
                timerBusinessCase.getPauseTime(timerInfo) -
                    if (timerInfo.value?.isPaused == true) System.currentTimeMillis() - finishTime.millis else 0L

            //get workorder if it exists
            val workOrder = if (isWorkOrderType)
                // Exactly one of workOrder and task is looked up, chosen by the type flag.
                workorderRepository.lookupWorkOrderByMaximoId(workOrderId) else null
            //get task if it exists (only when the timer is not for a workorder)
            val task = if (isWorkOrderType) null
                else taskRepository.lookupTaskByWorkorderId(workOrderId)
            val laborCode = informerRepository.getCurrentUserProfile().laborCode
            val addLaborCommand = timerBusinessCase.getAddLaborCommand(
                wonum,
                isWorkOrderType,
                startTime,
                finishTime,
                pauseTime,
                workOrder,
                task,
                laborCode
            )

            // If this throws ISException, the timer is not cancelled and false is returned.
            informerRepository.executeCommand(addLaborCommand)

        } catch (e: IllegalStateException) {
            // The exception's own message, such as the no-work-order-id text, goes to the UI
            // unchanged.
            _errorLiveData.setValue(e)
            return false
        } catch (e: ISException) {
            // The UI gets a generic queue error while the real cause is only logged.
            _errorLiveData.setValue(IllegalStateException(resources.getString(R.string.queue_error_unexpected)))
            Constants.INFORMER_APP_LOGGER.error("Error executing add Labor Command", e)
            return false
        }
        // Reached only after the command ran; exception types other than the two caught ones
        // propagate to the caller with the timer still active.
        timerRepo.cancelTimer()
        return true
    }

    fun clickPause() {
        timerInfo.value?.also {
            // The business case derives the paused state from the current info, and the repository
            // stores it; nothing happens without timer info.
            timerRepo.saveTimerInfo(timerBusinessCase.getPauseTimerInfo(it))
        }
    }

    /**
     * Observers receive null, which clears the reported error.
     */
    fun clearError() {
        _errorLiveData.value = null
    }

    /**
     * Unlike clickFinish, this sends no labor command.
     */
    suspend fun cancelTimer(){
        timerRepo.cancelTimer()
    }

}
