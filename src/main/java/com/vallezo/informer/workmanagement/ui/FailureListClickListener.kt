/*
 * Callback that receives the work order whose failure list was clicked.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

interface FailureListClickListener {
    fun onFailureListClicked(wo: WorkOrder)
}
