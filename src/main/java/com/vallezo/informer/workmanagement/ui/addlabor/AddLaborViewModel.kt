/*
 * Holds the state of an add-labor screen and turns it into a queued add-labor command. The work
 * order, task, labor code, error and time fields live in LiveData and a LaborInfoObservable. The
 * labor code starts from the current user profile unless setLaborCode runs first. Validation text
 * is recomputed off the main thread each time laborInfo's LiveData emits. saveLabor reads the
 * current values, has AddLaborBusinessCase build a command and queues it through
 * InformerRepository. restoreState copies saved time fields and the task back into laborInfo.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.model.QueueableAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.AddLaborBusinessCase
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.ui.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddLaborViewModel @Inject constructor(private val informer: InformerRepository,
                                            private val resources: StringResourceProvider,
                                            private val businessCase: AddLaborBusinessCase,
                                            private val taskRepository: TaskRepository,
                                            configRepository: ConfigRepository) : ViewModel() {

    private val _workorder = MutableLiveData<WorkOrder>()
    val workorder: LiveData<WorkOrder> = _workorder

    private val _errorMessage = MutableLiveData<Throwable>()
    val errorMessage: LiveData<Throwable> = _errorMessage

    val laborInfo = LaborInfoObservable()

    private val _laborCode = MutableLiveData<String>()
    val laborCode: LiveData<String> = _laborCode

    /**
     * Set by setLaborCode so the profile load started in init cannot overwrite a code the user
     * already picked.
     */
    private var laborCodeChosen = false

    init {
        // The profile loads on the IO dispatcher. Its code is applied only if none was set
        // through setLaborCode in the meantime.
        viewModelScope.launch {
            val currentUserProfile = withContext(Dispatchers.IO) { informer.getCurrentUserProfile() }
            if (!laborCodeChosen) _laborCode.value = currentUserProfile.laborCode
        }
    }

    /**
     * The liveData builder runs this block on the IO dispatcher when the LiveData is first
     * observed.
     */
    val allowedToLogLaborForOthers: LiveData<Boolean> = liveData(Dispatchers.IO) {
        emit(businessCase.isUserAllowedToLogLaborForOthers())
    }

    val showTasks: LiveData<Boolean> = liveData {
        emit(configRepository.tasksEnabled)
    }

    /**
     * switchMap drops the previous inner liveData on each emission, so only the newest validation
     * result reaches observers. The block reads laborInfo's properties directly instead of the
     * emitted value.
     */
    val validationStringLiveData: LiveData<String> = Transformations.switchMap(laborInfo.asLiveData()) {
        liveData(Dispatchers.IO) {
            val start = laborInfo.startTime
            val end = laborInfo.endTime
            val duration = laborInfo.asDuration()
            emit(businessCase.validateLabor(start, end, duration))
        }
    }

    fun setWorkorder(workOrder: WorkOrder?) {
        _workorder.value = workOrder
    }

    fun setTask(task: Task?) {
        laborInfo.task = task
    }

    fun setLaborCode(laborCode: String?) {
        laborCodeChosen = true
        _laborCode.value = laborCode
    }

    fun setError(throwable: Throwable?) {
        _errorMessage.value = throwable
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    /**
     * Returns null on success and returns any IllegalArgumentException instead of throwing it.
     * Other exceptions propagate to the caller. Building the command runs on the caller's
     * dispatcher, and only the queue call moves to IO.
     */
    suspend fun saveLabor(): Throwable? {
        // A missing work order or a rejection inside buildAddLaborCommand returns here, before
        // anything is queued.
        val command = try {
            val workOrder = workorder.value
                ?: throw IllegalArgumentException(resources.getString(R.string.wo_not_found))
            val start = laborInfo.startTime
            val end = laborInfo.endTime
            val task = laborInfo.task
            val laborCode = laborCode.value
            val duration = laborInfo.asDuration()

            // laborCode may still be null if neither the profile load nor setLaborCode has set it
            // yet.
            val params = AddLaborCommandParameters(workOrder, task, laborCode, duration, start, end)
            businessCase.buildAddLaborCommand(params)
        } catch (e: IllegalArgumentException) {
            return e
        }

        // An IllegalArgumentException thrown by queueAction on the IO dispatcher is returned like
        // a build failure.
        return try {
            withContext(Dispatchers.IO) {
                val commandAction: QueueableAction = CommandAction(command)
                informer.queueAction(commandAction)
            }
            null
        } catch (e: IllegalArgumentException) {
            e
        }
    }

    fun restoreState(laborInfoBundle: Bundle?) {
        viewModelScope.launch {
            // A null bundle makes the launch return without changing laborInfo.
            val actualInfo = laborInfoBundle?.let {
                LaborInfoObservable.fromBundle(it, taskRepository)
            } ?: return@launch

            // The end time is restored first, then minutes and hours. The two explicit
            // notifications follow, and the task is assigned last.
            laborInfo.setEndTime(actualInfo.endTime, true)
            laborInfo.minutes = actualInfo.minutes
            laborInfo.hours = actualInfo.hours
            // Data-binding property ids of the restored fields
            laborInfo.notifyPropertyChanged(103)
            laborInfo.notifyPropertyChanged(69)
            laborInfo.task = actualInfo.task
        }
    }
}
