/*
 * Callback that receives the work order whose status was tapped.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

interface ChangeStatusClickListener {
    fun onStatusClicked(wo: WorkOrder)
}
