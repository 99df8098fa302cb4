/*
 * Renders work order rows through data binding. The base adapter diffs submitted lists with the
 * callback below. createBinding inflates each row and wires its click. bind pushes the item and
 * the location-history flag into the row's layout variables.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.databinding.RowWorkHistoryBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class WorkHistoryAdapter(private val isLocationHistory: Boolean, private val onItemClick: (WorkOrderCommandResponse) -> Unit)
    : GenericDatabindingListAdapter<WorkOrderCommandResponse, RowWorkHistoryBinding>(object : DiffUtil.ItemCallback<WorkOrderCommandResponse>() {
    /**
     * Identity and content are both plain equality, so a row whose data changed is diffed as a
     * removal plus an insertion rather than an in-place update.
     */
    override fun areItemsTheSame(oldItem: WorkOrderCommandResponse, newItem: WorkOrderCommandResponse)
            = oldItem == newItem

    override fun areContentsTheSame(oldItem: WorkOrderCommandResponse, newItem: WorkOrderCommandResponse)
            = oldItem == newItem
}) {
    override fun createBinding(parent: ViewGroup): RowWorkHistoryBinding {
        val binding = RowWorkHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener {
            // Reads the item bound at click time, so a recycled row reports its current work
            // order, and a row with nothing bound ignores the click.
            binding.workOrder?.let {
                onItemClick(it)
            }
        }
        return binding
    }

    override fun bind(binding: RowWorkHistoryBinding, item: WorkOrderCommandResponse) {
        binding.workOrder = item
        binding.locationHistory = this.isLocationHistory
    }
}
