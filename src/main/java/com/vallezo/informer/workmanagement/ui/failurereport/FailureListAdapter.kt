/*
 * Shows FailureListItem rows in a RecyclerView through data binding and passes each tapped row's
 * item to selectionCallback. Rows are matched by their FailureList id and rebound only when the
 * whole item differs.
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.ItemFailureItemBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class FailureListAdapter(
    private val selectionCallback: (FailureListItem) -> Unit
): GenericDatabindingListAdapter<FailureListItem, ItemFailureItemBinding>(FailureItemDiffer) {
    override fun createBinding(parent: ViewGroup): ItemFailureItemBinding {
        return DataBindingUtil.inflate<ItemFailureItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_failure_item,
            parent,
            false
        ).apply { root.setOnClickListener {
            // Reads the item bound to the row at click time, so a recycled row reports its current
            // item, and a row with no item ignores the tap.
            item?.let { it1 -> selectionCallback(it1) }
        } }
    }

    override fun bind(binding: ItemFailureItemBinding, item: FailureListItem) {
        binding.item = item
    }

    object FailureItemDiffer : DiffUtil.ItemCallback<FailureListItem>(){
        override fun areItemsTheSame(oldItem: FailureListItem, newItem: FailureListItem): Boolean {
            // Compares ids only, so two items that both lack a failureList count as the same row.
            return oldItem.failureList?.id == newItem.failureList?.id
        }

        override fun areContentsTheSame(
            oldItem: FailureListItem,
            newItem: FailureListItem
        ): Boolean {
           // Data class equality, so a changed label or subLabel makes the row rebind.
           return oldItem == newItem
        }

    }


}
