/*
 * Callback for a tap on a work order's long description.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

interface LongDescriptionClickListener {
    fun onLongDescClicked(wo: WorkOrder)
}
