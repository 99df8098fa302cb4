/*
 * Lists available work orders in a data-bound list and reports taps to the callback given at
 * construction. The shared list adapter base calls createBinding to inflate each row and bind to
 * attach an order, while AvailableWoDiffer decides which rows changed.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.databinding.ItemAvailableWoBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class AvailableWorkAdapter(
    val onItemClick: (WorkOrderCommandResponse) -> Unit
) :
    GenericDatabindingListAdapter<WorkOrderCommandResponse, ItemAvailableWoBinding>(AvailableWoDiffer) {

    override fun createBinding(parent: ViewGroup): ItemAvailableWoBinding {
        val binding = ItemAvailableWoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is set once per inflated row and reads whatever order is bound at tap time.
        // Recycled rows therefore report their current item, and a tap before any bind does
        // nothing.
        binding.root.setOnClickListener {
            binding.availableWo?.let {
                onItemClick(it)
            }
        }
        return binding
    }

    override fun bind(binding: ItemAvailableWoBinding, item: WorkOrderCommandResponse) {
        // Storing the item in the binding is also what gives the click listener its order.
        binding.availableWo = item
    }
}
