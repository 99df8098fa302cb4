/*
 * Callback that a click handler uses to request a change to a work order's priority.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

interface ChangePriorityClickListener {
    fun onChangePriorityClicked(wo: WorkOrder)
}
