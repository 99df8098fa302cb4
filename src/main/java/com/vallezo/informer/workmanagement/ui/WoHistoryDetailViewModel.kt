/*
 * Shows one stored work-order history record: setting its local id makes the repository load that
 * record, and the loaded record is split into separate streams for the work order, work logs,
 * failure codes, asset and location. All five derived streams map the same upstream LiveData, so a
 * new id updates them together, and none of them has a value before setWoHistoryLocalId is called.
 * Each mapping yields null when the loaded record, or the part it reads, is null.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.vallezo.informer.workmanagement.binding.AssetInfo
import com.vallezo.informer.workmanagement.binding.LocationInfo
import com.vallezo.informer.workmanagement.command.WoHistoryRepository
import com.vallezo.informer.workmanagement.data.catalog.model.WoCommandResponseWithExtras
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo
import java.util.Locale
import javax.inject.Inject

class WoHistoryDetailViewModel @Inject constructor(private val woHistoryDetailRepo: WoHistoryRepository) :
    ViewModel() {
    private val woHistoryLocalIdLiveData = MutableLiveData<Long>()
    /**
     * switchMap swaps the repository source for each new id, so only the latest id's record flows
     * to the derived streams.
     */
    private val woHistoryWithExtrasLiveData: LiveData<WoCommandResponseWithExtras> =
        Transformations.switchMap(woHistoryLocalIdLiveData) { localId ->
            localId?.let {
                woHistoryDetailRepo.loadWoHistoryByLocalId(it)
            }
        }

    val wo: LiveData<WorkOrderCommandResponse> = Transformations.map(woHistoryWithExtrasLiveData) {
        it?.wo
    }
    val workLogs: LiveData<List<WorkLogCommandResponse>> = Transformations.map(woHistoryWithExtrasLiveData) {
        it?.workLogs
    }

    // Collects the failure class and the cause/problem/remedy codes of the failure reports
    val failureInfo: LiveData<FailureReportInfo> = Transformations.map(woHistoryWithExtrasLiveData) { woExtras ->
        woExtras?.failureReports?.run {
            val failureInfoResult = FailureReportInfo()
            failureInfoResult.failureClass = woExtras.wo?.failureCode
            failureInfoResult.failureClassDesc = woExtras.wo?.failureCodeDescription
            // Each report is matched on its lowercased type, so "Cause" and "CAUSE" both match.
            // Types other than cause, problem and remedy are ignored, and a later report of the
            // same type overwrites an earlier one. For example, reports [cause C1, problem P1,
            // cause C2] give causeCode C2 and problemCode P1, and the remedy fields keep
            // FailureReportInfo's defaults.
            forEach { failureReport ->
                when (failureReport.type?.toLowerCase(Locale.US)) {
                    "cause" -> {
                        failureInfoResult.causeCode = failureReport.failureCode
                        failureInfoResult.causeDesc = failureReport.description
                    }
                    "problem" -> {
                        failureInfoResult.problemCode = failureReport.failureCode
                        failureInfoResult.problemDesc = failureReport.description
                    }
                    "remedy" -> {
                        failureInfoResult.remedyCode = failureReport.failureCode
                        failureInfoResult.remedyDesc = failureReport.description
                    }
                }
            }
            failureInfoResult
        }
    }

    val assetInfo: LiveData<AssetInfo> = Transformations.map(woHistoryWithExtrasLiveData) { wo ->
        wo?.wo?.let {
            AssetInfo(
                assetnum = it.assetNum,
                description = it.assetDescription,
                isRunning = (it.assetRunning == true)
            )
        }
    }

    val locationInfo: LiveData<LocationInfo> = Transformations.map(woHistoryWithExtrasLiveData) { wo ->
        wo?.wo?.let {
            LocationInfo(
                location = it.location,
                description = it.locationDescription
            )
        }
    }

    /**
     * This is the only entry point that starts a load; observers of the streams above see nothing
     * until it runs.
     */
    fun setWoHistoryLocalId(woHistoryLocalId: Long) {
        woHistoryLocalIdLiveData.value = woHistoryLocalId
    }

}
