/*
 * Lets a user pick a four-level failure report (class, problem, cause, remedy) for a work order
 * and queues the choice as a command. `setWorkorder` stores the order and, off the main thread,
 * loads any existing report into `helper.bindings` level by level. It then posts the first open
 * level to `helper.chosenFailureCode`, which `selectableFailures` watches to load that level's
 * child codes. `updateFailureReport` reads the same bindings into a `RecordFailureReportCommand`
 * and hands it to the informer queue. `setWorkorder` must run first, because `updateFailureReport`
 * returns without queuing anything while `_workorder` is empty.
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.RecordFailureReportCommand
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FailureListViewModel @Inject constructor(
    private val resources: StringResourceProvider,
    private val workorderRepository: WorkorderRepository,
    private val failureListRepository: FailureListRepository,
    private val informer: InformerRepository
) : ViewModel() {

    /**
     * Holds the shared state for every flow here: `bindings` keeps the chosen levels, and
     * `chosenFailureCode` drives `selectableFailures`.
     */
    val helper = FailureListHelper(resources)

    private val _workorder = MutableLiveData<WorkOrder>()
    val workorder: LiveData<WorkOrder> = _workorder


    // Note: triggering on the live data of the former failure code
    val selectableFailures: LiveData<List<FailureListItem>> =
        Transformations.switchMap(helper.chosenFailureCode) { chosenFailure ->
            liveData(Dispatchers.Main) {
                // Clears the previous level's children at once, so stale entries never show while
                // the next list loads.
                emit(emptyList())

                // Only show the list if we don't have a static code at this level
                if (helper.bindings.chosenRemedy == null) {
                    withContext(Dispatchers.IO) {
                        // Loads the children of whichever level was last posted to
                        // `chosenFailureCode`.
                        val failures = failureListRepository.fetchChildrenFailureCodes(chosenFailure)
                            .map { FailureListItem(it, it.description, it.failureCode) }
                        emit(failures)
                    }
                }
            }
        }

    fun setWorkorder(wo: WorkOrder) {
        // Assigns `.value` directly, so this must be called on the main thread.
        _workorder.value = wo

        // run from the viewmodel context to allow cancellation from it
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With no stored failure report, the coroutine ends here and the bindings keep
                // their current contents.
                val failureReport = workorderRepository.lookupFailureReport(wo)
                    .failureReport ?: return@withContext

                setupCurrentFailureReport(failureReport)
            }
        }
    }

    /**
     * Fills each level only when both its code and its description are present, looking each one
     * up under its parent's `recordId`. Returns the deepest level it looked up, or null if none
     * was.
     */
    private suspend fun setupCurrentFailureReport(currentReport: FailureReportInfo): FailureList? {
        var failureHead :FailureList? = null
        withContext(Dispatchers.IO) {
            helper.bindings.apply {
                choosableListTitle =
                    resources.getString(R.string.failure_class)

                if (currentReport.failureClass != null &&
                    currentReport.failureClassDesc != null
                ) {
                    // Once a class is known, the title moves on to the problem level for the next
                    // choice.
                    chosenFailure =
                        failureListRepository.lookupFailureClass(currentReport.failureClass!!)
                    failureHead = chosenFailure
                    choosableListTitle =
                        resources.getString(R.string.problem)
                }

                if (currentReport.problemCode != null &&
                    currentReport.problemDesc != null
                ) {
                    // Passes null as the parent id when no failure class was resolved above.
                    failureHead = failureListRepository.lookupFailurePCR(
                        currentReport.problemCode!!,
                        chosenFailure?.catalogIdentifier?.recordId
                    )
                    chosenProblem = failureHead
                    choosableListTitle =
                        resources.getString(R.string.cause)
                }

                if (currentReport.causeCode != null &&
                    currentReport.causeDesc != null
                ) {
                    // The cause is looked up under the problem record, chaining the hierarchy one
                    // level deeper.
                    failureHead = failureListRepository.lookupFailurePCR(
                        currentReport.causeCode!!,
                        chosenProblem?.catalogIdentifier?.recordId
                    )
                    chosenCause = failureHead
                    choosableListTitle =
                        resources.getString(R.string.remedy)
                }

                if (currentReport.remedyCode != null &&
                    currentReport.remedyDesc != null
                ) {
                    failureHead = failureListRepository.lookupFailurePCR(
                        currentReport.remedyCode!!,
                        chosenCause?.catalogIdentifier?.recordId
                    )
                    chosenRemedy = failureHead
                    choosableListTitle = null // last level and otherwise covered above
                }
            }

            // Picks the level whose children should be offered next. For example, if the class and
            // problem codes are set but the cause code is null, `chosenProblem` is posted and
            // causes are listed. This checks codes only, not descriptions.
            val nextAvailableList: FailureList? = if (currentReport.failureClass != null) {
                when {
                    currentReport.problemCode == null -> helper.bindings.chosenFailure
                    currentReport.causeCode == null -> helper.bindings.chosenProblem
                    currentReport.remedyCode == null -> helper.bindings.chosenCause
                    else -> null // all levels already chosen
                }
            } else {
                null
            }

            // Uses `postValue` because this runs on the IO dispatcher; the post triggers the
            // `switchMap` in `selectableFailures`.
            helper.chosenFailureCode.apply { postValue(nextAvailableList) }
        }
        return failureHead
    }

    suspend fun updateFailureReport() {
        withContext(Dispatchers.IO) {
            // A work order without a `localId` records nothing.
            if(_workorder.value?.localId == null) return@withContext

            // Builds the readable path for the command description, e.g. "A>B>C" from each level's
            // string form; missing levels are skipped, so class plus cause gives "A>C".
            val failure = StringBuilder()
            val workorder = _workorder.value ?: return@withContext
            val bindings = helper.bindings

            bindings.chosenFailure?.let { failure.append(it) }
            bindings.chosenProblem?.let { failure.append(">$it") }
            bindings.chosenCause?.let { failure.append(">$it") }
            bindings.chosenRemedy?.let { failure.append(">$it") }

            // Each code and description is copied from its binding and stays null for any unchosen
            // level.
            val recordFailureReportCommand = RecordFailureReportCommand(workorder)
            recordFailureReportCommand.failureCode = bindings.chosenFailure?.failureCode
            recordFailureReportCommand.failureCodeDescription = bindings.chosenFailure?.description
            recordFailureReportCommand.problemCode = bindings.chosenProblem?.failureCode
            recordFailureReportCommand.problemCodeDescription = bindings.chosenProblem?.description
            recordFailureReportCommand.causeCode = bindings.chosenCause?.failureCode
            recordFailureReportCommand.causeCodeDescription = bindings.chosenCause?.description
            recordFailureReportCommand.remedyCode = bindings.chosenRemedy?.failureCode
            recordFailureReportCommand.remedyCodeDescription = bindings.chosenRemedy?.description
            // Formats the description resource with the new-workorder label and the path built
            // above.
            recordFailureReportCommand.commandDescription =
                resources.getString(
                    R.string.command_record_failure_report_description,
                    resources.getString(R.string.new_workorder),
                    failure
                )

            // The command is only queued here; when and how it runs is up to `informer`.
            informer.queueAction(CommandAction(recordFailureReportCommand))
        }
    }
}
