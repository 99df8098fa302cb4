/*
 * Holds the work order shown on a detail screen and lets the user assign it to themselves. A work
 * order arrives either directly through setCurrentWo or by id through setCurrentWoId, which loads
 * it from the repository in a coroutine; both write the private MutableLiveData that the public
 * LiveData exposes. assignToMe reads that value, so it only acts once a setter has run and, for an
 * id, the load has finished.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.AvailableWorkBusinessCase
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class AvailableWorkDetailViewModel @Inject constructor(
    private val woCommandResponseRepo: WorkOrderCommandResponseRepo,
    private val businessCase: AvailableWorkBusinessCase,
    private val resources: StringResourceProvider
) : ViewModel() {


    private var _availableWoLiveData: MutableLiveData<WorkOrderCommandResponse> = MutableLiveData()

    var workOrderCommandResponseLiveData: LiveData<WorkOrderCommandResponse> = _availableWoLiveData

    fun setCurrentWo(workOrderCommandResponse: WorkOrderCommandResponse) {
        // Setting value instead of posting requires the main thread; viewModelScope runs on the
        // main dispatcher, so the call from setCurrentWoId satisfies this.
        _availableWoLiveData.value = workOrderCommandResponse
    }


    fun setCurrentWoId(localWoId: Long) {

        viewModelScope.launch {

            // Only load from the repository when a different work order is requested
            if (_availableWoLiveData.value == null || _availableWoLiveData.value!!.localId != localWoId) {

                // Repeated calls with the id already shown skip this load, so rotating the screen
                // does not refetch.
                val workOrderCommandResponse =
                    woCommandResponseRepo.loadWoCommandResponseById(localWoId)

                setCurrentWo(workOrderCommandResponse)
            }
        }
    }


    /**
     * Returns a user-facing message: the no-work-order text when nothing is loaded, the
     * validation message when validation fails, otherwise the repository's assignment result,
     * which is null on success.
     */
    suspend fun assignToMe(): String? {
        // The value is read once as the receiver, so the null check, validation and assignment all
        // act on the same work order even if the LiveData changes meanwhile.
        with(workOrderCommandResponseLiveData.value) {
            if (this == null)
                return resources.getString(R.string.no_work_order)
            else {

                val validationMessage = businessCase.validateAssignToMe(this, resources)

                if (validationMessage != null)
                    return validationMessage

                else
                    return woCommandResponseRepo.assignToMe(this, resources)
            }
        }
    }
}
