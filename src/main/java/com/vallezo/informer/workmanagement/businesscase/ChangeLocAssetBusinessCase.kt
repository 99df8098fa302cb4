/*
 * Builds the commands that change, or remove, the asset or location of a work order. Each builder
 * first checks its inputs with require, so a missing work order surfaces as an
 * IllegalArgumentException carrying a localized message. The change commands record the new values
 * and also the work order's current asset and location as the prev fields. They end with a
 * localized command description built from the work order number, asset number and location number
 * held on the command.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.ChangeAssetLocationCommand
import com.vallezo.informer.workmanagement.command.RemoveAssetCommand
import com.vallezo.informer.workmanagement.command.RemoveLocationCommand
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ChangeLocAssetBusinessCase @Inject constructor(
    val stringResourceProvider: StringResourceProvider,
) {
    fun buildChangeAssetCommand(
        currentWo: WorkOrder?,
        asset: Asset,
    ): ChangeAssetLocationCommand {
        // The lambda only runs on failure, building a message such as the required-field text
        // around the localized work order label.
        require(currentWo != null) { stringResourceProvider.getString(R.string.is_required, stringResourceProvider.getString(R.string.work_order)).toString() }
        // Only the asset change checks the site; the location change below does not.
        require(currentWo.site != null) { stringResourceProvider.getString(R.string.is_required, stringResourceProvider.getString(R.string.site_label)).toString() }
        val changeAssetLocationCommand = ChangeAssetLocationCommand(currentWo)
        changeAssetLocationCommand.assetNum = asset.assetNum
        changeAssetLocationCommand.assetDescr = asset.description
        // The new location is the one stored on the asset, and no location description is set
        // here.
        changeAssetLocationCommand.locationNum = asset.location
        // The prev fields are copied from the work order as it is now, before the change.
        changeAssetLocationCommand.prevAssetNum = currentWo.assetnum
        changeAssetLocationCommand.prevAssetDescr = currentWo.assetDescription
        changeAssetLocationCommand.prevLocationNum = currentWo.location
        changeAssetLocationCommand.prevLocationDescr = currentWo.locationDescription
        // The work order number is read from the command built from currentWo, not from the work
        // order directly.
        changeAssetLocationCommand.commandDescription =
            stringResourceProvider.getString(R.string.command_change_assetloc_description, stringResourceProvider.getString(R.string.workorder_wonum, changeAssetLocationCommand.wonum), changeAssetLocationCommand.assetNum, changeAssetLocationCommand.locationNum)
        return changeAssetLocationCommand
    }

    fun buildRemoveAssetCommand(currentWo: WorkOrder?): RemoveAssetCommand {
        // Both remove builders check only that a work order is present.
        require(currentWo != null) { stringResourceProvider.getString(R.string.no_work_order).toString() }
        return RemoveAssetCommand(currentWo)
    }

    fun buildRemoveLocationCommand(currentWo: WorkOrder?): RemoveLocationCommand {
        require(currentWo != null) { stringResourceProvider.getString(R.string.no_work_order).toString() }
        return RemoveLocationCommand(currentWo)
    }

    fun buildChangeLocationCommand(
        workOrder: WorkOrder?,
        loc: Location,
    ): ChangeAssetLocationCommand {
        require(workOrder != null) { stringResourceProvider.getString(R.string.no_work_order).toString() }
        // No asset number is assigned here, so the description below uses whatever asset number
        // the command holds after construction.
        val changeAssetLocationCommand = ChangeAssetLocationCommand(workOrder)
        changeAssetLocationCommand.locationNum = loc.location
        changeAssetLocationCommand.locationDescr = loc.description
        changeAssetLocationCommand.prevLocationNum = workOrder.location
        changeAssetLocationCommand.prevLocationDescr = workOrder.locationDescription
        changeAssetLocationCommand.prevAssetNum = workOrder.assetnum
        changeAssetLocationCommand.prevAssetDescr = workOrder.assetDescription
        changeAssetLocationCommand.commandDescription =
            stringResourceProvider.getString(R.string.command_change_assetloc_description, stringResourceProvider.getString(R.string.workorder_wonum, changeAssetLocationCommand.wonum), changeAssetLocationCommand.assetNum, changeAssetLocationCommand.locationNum)
        return changeAssetLocationCommand
    }
}
