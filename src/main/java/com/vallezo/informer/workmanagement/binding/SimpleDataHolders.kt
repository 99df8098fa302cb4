/*
 * Extension functions copy location and asset fields from work orders and command responses into
 * small holder objects. A null asset-running flag becomes true for a work order but false for a
 * command response.
 */
package com.vallezo.informer.workmanagement.binding

import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

fun WorkOrder.extractLocationInfo() = LocationInfo(this.location, this.locationDescription)
fun WorkOrderCommandResponse.extractLocationInfo() = LocationInfo(this.location, this.locationDescription)

/**
 * The Elvis default treats an unknown running state as running.
 */
fun WorkOrder.extractAssetInfo() = AssetInfo(this.assetnum, this.assetDescription, this.assetRunning ?: true)
/**
 * Comparing to true maps both null and false to false.
 */
fun WorkOrderCommandResponse.extractAssetInfo() = AssetInfo(this.assetNum, this.assetDescription, this.assetRunning == true)
