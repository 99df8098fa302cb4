/*
 * Builds the actions offered on the work order detail screen and manages the task status cycle.
 * The location and asset menus depend on two things: whether the field is set, and whether the
 * work order's status is in the list the caller passes. The task status methods read completion
 * statuses from configRepo on each call, so they always use the current configuration.
 * getNextStatus, getTaskStatusResource and hasStatusChange apply the same three groups: complete,
 * cannot complete and anything else.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.config.TaskConfiguration
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.ui.ActionType
import com.vallezo.informer.workmanagement.ui.AssetLocationAction
import com.vallezo.informer.workmanagement.ui.WODetailViewModel
import javax.inject.Inject

class WoDetailBusinessCase @Inject constructor(
    private val stringResourceProvider: StringResourceProvider,
    private val configRepo: ConfigRepository
) {
    /**
     * With no location, it offers only Select Location, and only if the status allows edits. If
     * the status does not allow edits, it returns an empty list. When a location is set, it always
     * offers View Location History and adds Edit Location when the status allows. A null work
     * order counts as having no location.
     */
    fun getLocationActions(
        workOrder: WorkOrder?,
        statuses: List<String>
    ): List<AssetLocationAction> {
        return if ((workOrder?.location ?: null) == null && hasStatus(statuses, workOrder)) {
            listOf(
                AssetLocationAction(
                    stringResourceProvider.getString(R.string.select_location),
                    ActionType.EDIT_LOC_ASSET
                )
            )
        } else if ((workOrder?.location ?: null) == null && !hasStatus(statuses, workOrder)) {
            emptyList()
        } else {
            val list =
                arrayListOf(
                    AssetLocationAction(
                        stringResourceProvider.getString(R.string.view_location_history),
                        ActionType.WORKHISTORY
                    )
                )
            if (hasStatus(statuses, workOrder)) {
                list.add(
                    AssetLocationAction(
                        stringResourceProvider.getString(R.string.edit_location),
                        ActionType.EDIT_LOC_ASSET
                    )
                )
            }
            list
        }
    }

    /**
     * A null work order or null status is looked up as a fixed string. As a result, the check is
     * false unless statuses happens to contain that string.
     */
    private fun hasStatus(
        statuses: List<String>,
        workOrder: WorkOrder?
    ) = statuses.contains(workOrder?.status ?: "INTENTIONALFAIL")


    /**
     * Follows the same rules as getLocationActions, keyed on assetnum instead of location. An
     * asset that is present always gets history, downtime and status-change actions. Edit Asset is
     * added last, and only when the status is in the list.
     */
    fun getAssetActions(
        wo: WorkOrder?,
        statuses: List<String>
    ): List<AssetLocationAction> {
        return if ((wo?.assetnum ?: null) == null && hasStatus(statuses, wo)) {
            listOf(
                AssetLocationAction(
                    stringResourceProvider.getString(R.string.select_asset),
                    ActionType.EDIT_LOC_ASSET
                )
            )
        } else if ((wo?.assetnum ?: null) == null && !hasStatus(statuses, wo)) {
            emptyList()
        } else {
            val asset =
                arrayListOf(
                    AssetLocationAction(
                        stringResourceProvider.getString(R.string.view_asset_history),
                        ActionType.WORKHISTORY
                    ),
                    AssetLocationAction(
                        stringResourceProvider.getString(R.string.report_downtime),
                        ActionType.RECORD_ASSET_DOWNTIME
                    ),
                    AssetLocationAction(
                        stringResourceProvider.getString(R.string.change_asset_status),
                        ActionType.CHANGE_ASSET_STATUS
                    )
                )
            if (hasStatus(statuses, wo)) {
                asset.add(
                    AssetLocationAction(
                        stringResourceProvider.getString(R.string.edit_asset),
                        ActionType.EDIT_LOC_ASSET
                    )
                )
            }
            asset

        }
    }


    /**
     * Cycles a task through incomplete, complete, cannot complete and back to incomplete. Any
     * status that is neither complete nor cannot complete moves to complete. For example, complete
     * moves to cannot complete, and cannot complete moves to the incomplete status.
     */
    fun getNextStatus(currentStatus: String): String {
        // If the task cannot be completed, then make it not done
        var statusChange = configRepo.taskStatusConfiguration.taskIncompleteStatus
        val currentCompleteStatus = configRepo.taskStatusConfiguration.taskCompleteStatus
        val currentUnableToCompleteStatus =
            configRepo.taskStatusConfiguration.taskCannotCompleteStatus

        // If the task is complete, then make it cannot be completed
        if (currentStatus == currentCompleteStatus) {
            statusChange = currentUnableToCompleteStatus
            // Otherwise, unless it cannot be completed, complete it
        } else if (currentStatus != currentUnableToCompleteStatus) {
            statusChange = currentCompleteStatus
        }
        return statusChange
    }


    fun getTaskStatusResource(
        item: Task,
        statuschange: WODetailViewModel.TaskStatusChange?
    ): Int {
        // A pending change's target status takes priority over the task's saved status, so the
        // icon shows the status the user has chosen.
        val toFrom = statuschange?.toStatus ?: item.status
        return getStatusResource(toFrom)
    }

    /**
     * isComplete is checked first, so a status that both checks accept shows the check mark.
     */
    private fun getStatusResource(s: String) = when {
        configRepo.taskStatusConfiguration.isComplete(s) -> R.drawable.ic_circle_check
        configRepo.taskStatusConfiguration.cannotComplete(s) -> R.drawable.ic_circle_x
        else -> R.drawable.ic_circle_blank
    }

    /**
     * Returns true only when the target status leaves the group of the initial status. From a
     * status in neither group, only a move to complete or cannot complete counts. For example,
     * moving from complete to another complete status returns false.
     */
    fun hasStatusChange(it: WODetailViewModel.TaskStatusChange): Boolean {
        val taskStatusConfiguration = configRepo.taskStatusConfiguration
        return when {
            taskStatusConfiguration.cannotComplete(it.initStatus) -> !taskStatusConfiguration.cannotComplete(
                it.toStatus
            )
            taskStatusConfiguration.isComplete(it.initStatus) -> !taskStatusConfiguration.isComplete(
                it.toStatus
            )
            else -> (taskStatusConfiguration.isComplete(it.toStatus) || taskStatusConfiguration.cannotComplete(
                it.toStatus
            ))

        }
    }
}
