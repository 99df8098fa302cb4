/*
 * Maps a work order to a LiveData that looks up and emits its failure report, in the Function
 * shape Transformations.switchMap expects.
 */
package com.vallezo.informer.workmanagement.data.notification

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

class WoAndFailureLiveDataMapper(private val repository: WorkorderRepository) :Function<WorkOrder,LiveData<FailureReportInfo?>> {

    override fun apply(order: WorkOrder):LiveData<FailureReportInfo?>{
        return liveData {
            // Each apply call builds a new LiveData that emits once, and the emitted report may be
            // null.
            emit(repository.lookupFailureReport(order).failureReport)
        }
    }

}
