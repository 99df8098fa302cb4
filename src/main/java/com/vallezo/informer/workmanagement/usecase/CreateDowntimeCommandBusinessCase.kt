/*
 * Checks the input for a downtime report or an asset status change and builds a
 * ReportDowntimeCommand from it. Control runs through shared work-order checks (present, positive
 * id, asset number), then date checks for the screen type, then command construction with
 * screen-specific fields and a localized description. Each rejected input throws
 * CreateCommandException with a message taken from the supplied StringResourceProvider. The class
 * holds no state, so every call depends only on its arguments.
 */
package com.vallezo.informer.workmanagement.usecase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.ReportDowntimeCommand
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel
import dagger.Reusable
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * With no state, Dagger may hand the same instance to several injection points.
 */
@Reusable
class CreateDowntimeCommandBusinessCase @Inject constructor() {

    /**
     * Either returns a fully described command or throws; no half-filled command escapes.
     */
    fun createCommand(
        resources: StringResourceProvider,
        workOrder: WorkOrder?,
        code: String?,
        operational: Boolean? = false,
        screenType: AssetDowntimeViewModel.ScreenType,
        statusDate: LocalDateTime? = null,
        startDate: LocalDateTime? = null,
        endDate: LocalDateTime? = null
    ): ReportDowntimeCommand {

        // Wall-clock fields are read in the device zone, so 10:30 becomes the instant 10:30 local
        // time.
        val toDate: (LocalDateTime) -> Date = { dt ->
            Date(dt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }

        // After minute truncation, descriptions show times like ...T10:30:00.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        // Null is checked first so the later branches can read workOrder as non-null.
        return when {
            workOrder == null -> throw CreateCommandException(resources.getString(R.string.workorder_cannot_be_null))
            // Ids of zero or below are rejected, e.g. 0L.
            workOrder.workorderId <= 0L -> throw CreateCommandException(resources.getString(R.string.wo_id_null))
            workOrder.assetnum == null -> throw CreateCommandException(resources.getString(R.string.assetnum_required))
            else -> {
                // Validation finishes before any command is built, so a throw leaves nothing
                // behind.
                when (screenType) {
                    AssetDowntimeViewModel.ScreenType.REPORT_DOWNTIME -> {
                        // Equal start and end pass, since isAfter is false, and give zero
                        // downtime.
                        if (startDate == null || endDate == null) throw CreateCommandException(
                            resources.getString(
                                R.string.missing_dates
                            )
                        )
                        else if (startDate.isAfter(endDate)) throw CreateCommandException(
                            resources.getString(
                                R.string.time_start_after_end
                            )
                        )
                    }
                    AssetDowntimeViewModel.ScreenType.CHANGE_ASSET_STATUS -> {
                        // A missing status date reuses the same missing_dates message as the
                        // report screen.
                        if (statusDate == null) throw CreateCommandException(resources.getString(R.string.missing_dates))
                    }
                }

                // The operational flag fills both operational and assetRunning.
                ReportDowntimeCommand(
                    workOrder = workOrder,
                    code = code,
                    operational = operational,
                    assetRunning = operational
                ).apply {
                    // Chooses the localized status label shown in both description formats.
                    val assetStatus = if (operational!!) {
                        resources.getString(R.string.asset_operational)
                    } else resources.getString(R.string.asset_not_operational)

                    when (screenType) {
                        AssetDowntimeViewModel.ScreenType.REPORT_DOWNTIME -> {
                            // Whole minutes converted to hours: 10:00 to 11:45 is 105 minutes,
                            // giving 1.75. Partial minutes are dropped, so 10:00:50 to 10:01:10
                            // gives 0.0.
                            val downtime = ChronoUnit.MINUTES.between(startDate, endDate).toDouble() / 60

                            // Validation above already guarantees both dates; this check lets the
                            // compiler treat them as non-null.
                            if (startDate != null && endDate != null) {
                                start = toDate(startDate)
                                end = toDate(endDate)
                                // The qualifier is needed because the local downtime shadows the
                                // command property.
                                this.downtime = downtime
                                commandDescription = resources.getString(
                                    R.string.command_report_downtime_description,
                                    downtime.toFloat(),
                                    code,
                                    startDate.truncatedTo(ChronoUnit.MINUTES)?.format(formatter),
                                    endDate.truncatedTo(ChronoUnit.MINUTES)?.format(formatter),
                                    workOrder.assetnum,
                                    resources.getString(R.string.new_workorder),
                                    assetStatus
                                )
                            }
                        }
                        AssetDowntimeViewModel.ScreenType.CHANGE_ASSET_STATUS -> {
                            if (statusDate != null) {
                                statusdate = toDate(statusDate)
                                // A status change records no downtime; start and end are not set
                                // on this path.
                                downtime = 0.0
                                commandDescription = resources.getString(
                                    R.string.command_report_downtime_asset_status_description,
                                    code,
                                    statusDate.truncatedTo(ChronoUnit.MINUTES)?.format(formatter),
                                    workOrder.assetnum,
                                    resources.getString(R.string.new_workorder),
                                    assetStatus
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
