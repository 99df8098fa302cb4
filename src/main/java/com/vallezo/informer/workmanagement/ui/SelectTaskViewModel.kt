/*
 * Turns a chosen work order into a live task list: setWorkorder feeds a private LiveData, and
 * tasks switches to the repository lookup for that order.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import javax.inject.Inject

class SelectTaskViewModel @Inject constructor(
    configRepository: ConfigRepository,
    workorderRepository: WorkorderRepository
) : ViewModel() {

    private val _workorder = MutableLiveData<WorkOrder>()
    val tasks: LiveData<List<Task>> = Transformations.switchMap(_workorder) { wo ->
        val restrictedWoStatuses = configRepository.actualsRestrictedWoStatuses
        // When wo is null, switchMap gets no source, so tasks stops updating and keeps its last
        // list.
        if (wo!= null) {
            // Restricted statuses are read on each work order change, so a configuration change
            // applies to the next selection; null or empty means the unfiltered lookup.
            if (!restrictedWoStatuses.isNullOrEmpty()) {
                workorderRepository.lookupTasksForWoLD(wo, restrictedWoStatuses)
            } else {
                workorderRepository.lookupTasksForWoLD(wo)
            }
        } else null
    }

    fun setWorkorder(workorder: WorkOrder?) {
        _workorder.value = workorder
    }

}
