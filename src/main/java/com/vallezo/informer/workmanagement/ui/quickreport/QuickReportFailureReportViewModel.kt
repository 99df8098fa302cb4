/*
 * Builds the list of child failure codes a user can pick for a quick report. Whenever the helper's
 * chosen failure code changes, the list is cleared first. Unless a remedy is already chosen, it is
 * then refilled from the repository on the IO dispatcher. The helper's bindings are handed to the
 * parent view model on request.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListHelper
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuickReportFailureReportViewModel @Inject constructor(
        private val resources: StringResourceProvider,
        private val failureListRepository: FailureListRepository
) : ViewModel() {

    val helper = FailureListHelper(resources)

    val selectableFailures: LiveData<List<FailureListItem>> = Transformations.switchMap(helper.chosenFailureCode) { failureCode: FailureList? ->
        liveData(context = Dispatchers.Main) {

            // Clears the previous code's children at once, so stale items don't show while the
            // fetch runs.
            emit(emptyList())

            // Once a remedy is chosen, the list stays empty.
            if (helper.bindings.chosenRemedy == null) {
                withContext(Dispatchers.IO) {

                    // TODO Should I retain the loading spinner here?
                    val children: List<FailureList> = failureListRepository.fetchChildrenFailureCodes(failureCode)
                    val items = children.map { child -> FailureListItem(child, child.description, child.failureCode) }
                    emit(items)
                }
            }
        }
    }

    fun addFailureReportToQuickReport(parentViewModel: CreateQuickReportViewModel) {
        // Passes the helper's bindings as they stand at the time of the call.
        parentViewModel.updateFailureReport(helper.bindings)
    }
}
