/*
 * Callback for a click on a work order's asset.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

interface AssetClickListener {
    fun onAssetClicked(wo: WorkOrder)
}
