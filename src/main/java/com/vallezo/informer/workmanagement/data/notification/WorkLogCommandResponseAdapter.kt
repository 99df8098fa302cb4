/*
 * Shows WorkLogCommandResponse items as list rows through data binding, supplying the generic base
 * adapter with the row-inflation and row-filling hooks, while diffCallback decides item identity
 * and change.
 */
package com.vallezo.informer.workmanagement.data.notification

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.databinding.ItemWorklogCommandResponseBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class WorkLogCommandResponseAdapter : GenericDatabindingListAdapter<WorkLogCommandResponse, ItemWorklogCommandResponseBinding>(
    diffCallback
) {
    override fun createBinding(parent: ViewGroup): ItemWorklogCommandResponseBinding {
        // attachToParent must be false because the list attaches rows itself, and passing true
        // would fail when the row is added.
        val binding = ItemWorklogCommandResponseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }

    override fun bind(binding: ItemWorklogCommandResponseBinding, item: WorkLogCommandResponse) {
        // Setting the workLog variable lets the layout's binding expressions read this item's
        // fields.
        binding.workLog = item
    }

}
