/*
 * Callback contract that receives a WorkOrderCommandResponse when its long description is clicked.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse

interface AvailWoLongDescriptionClickListener {
    fun onLongDescClicked(wo: WorkOrderCommandResponse)
}
