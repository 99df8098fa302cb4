/*
 * Tells list diffing how to compare work orders. Two rows are the same item when their localId
 * matches, and they need no rebind only when the objects are equal.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse

object AvailableWoDiffer : DiffUtil.ItemCallback<WorkOrderCommandResponse>() {
    override fun areItemsTheSame(oldItem: WorkOrderCommandResponse, newItem: WorkOrderCommandResponse): Boolean {
        return oldItem.localId == newItem.localId
    }

    override fun areContentsTheSame(oldItem: WorkOrderCommandResponse, newItem: WorkOrderCommandResponse): Boolean {
        return oldItem == newItem
    }
}
