/*
 * Callback contract for reacting to a click on a WorkOrder's assignee.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

interface AssigneeClickListener {
    fun onAssigneeClicked(wo: WorkOrder)
}
