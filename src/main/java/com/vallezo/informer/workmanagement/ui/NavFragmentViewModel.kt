/*
 * Holds the work order shown by a navigation screen. It keeps that order current by following one
 * repository LiveData for it at a time, replacing that source whenever a new order is set.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import javax.inject.Inject
import kotlinx.coroutines.launch

class NavFragmentViewModel @Inject constructor(val workorderRepository: WorkorderRepository) : ViewModel() {
    private val _woLiveData = MediatorLiveData<WorkOrder>()
    val woLiveData: LiveData<WorkOrder> = _woLiveData
    private var currentSource: LiveData<WorkOrder?>? = null

    fun setWorkOrder(wo:WorkOrder) {
        // Set initial value
        _woLiveData.value = wo

        // Dropping the previous source stops an earlier order's updates from overwriting the one
        // just set.
        currentSource?.let { _woLiveData.removeSource(it) }
        // Add the new source
        val newSource = workorderRepository.lookupWorkOrderByLocalIdLD(wo.localId)

        // Null emissions are ignored, so the last known order stays shown.
        _woLiveData.addSource(newSource) { order ->
            if (order != null) {
                _woLiveData.value = order
            }
        }
        currentSource = newSource
    }
    fun setWoLocalId(localid:Long?){
        // Skips null or non-positive ids and an id already held, so repeated calls do not reload.
        // The load runs in viewModelScope, and a null result leaves the state unchanged.
        if (localid!=null && localid>0 && woLiveData.value?.localid!=localid){
            //load the work order in the view model

            viewModelScope.launch{
                workorderRepository.loadWorkorderByLocalid(localid)?.let {
                    setWorkOrder(it)
                }
            }
        }
    }
}
