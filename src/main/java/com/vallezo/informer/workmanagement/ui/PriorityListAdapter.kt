/*
 * Lists priority options from ChangePriorityViewModel and passes the tapped option to the
 * selection callback.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.databinding.ItemPriorityBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class PriorityListAdapter(private val selectionCallback: (ChangePriorityViewModel.PriorityOption) -> Unit) :
    GenericDatabindingListAdapter<ChangePriorityViewModel.PriorityOption, ItemPriorityBinding>(
        PriorityListDiffer
    ) {

    override fun createBinding(parent: ViewGroup): ItemPriorityBinding {
        return ItemPriorityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Attached once when the binding is created. It reads the option bound at tap
                // time, so reused rows report their current option, and an unbound row reports
                // nothing.
                root.setOnClickListener {
                    option?.let(selectionCallback)
                }
            }
    }

    override fun bind(
        binding: ItemPriorityBinding,
        item: ChangePriorityViewModel.PriorityOption
    ) {
        binding.option = item
    }

    object PriorityListDiffer : DiffUtil.ItemCallback<ChangePriorityViewModel.PriorityOption>() {
        override fun areItemsTheSame(
            oldItem: ChangePriorityViewModel.PriorityOption,
            newItem: ChangePriorityViewModel.PriorityOption
        ): Boolean {
            // Both checks use equals, so an option whose fields change is treated as a removed
            // item plus a new one rather than an updated row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChangePriorityViewModel.PriorityOption,
            newItem: ChangePriorityViewModel.PriorityOption
        ) =
            oldItem == newItem
    }
}
