/*
 * Lists DowntimeCode items through a generic data-binding list adapter. Each row binding is
 * inflated once in createBinding and gets a click listener there. bind only swaps the item the row
 * shows, so the listener always reports the row's current item to selectionCallback. Both diff
 * checks compare whole items with data-class equality.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.databinding.ItemDowntimeCodeBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class DowntimeCodeAdapter(private val selectionCallback: (DowntimeCode) -> Unit) :
    GenericDatabindingListAdapter<DowntimeCode, ItemDowntimeCodeBinding>(
        DowntimeCodeDiffer
    ) {

    /**
     * Both checks use equality over code and selected, so a code whose selected flag changed
     * counts as a different item: DiffUtil treats it as a removal plus an insertion, not an
     * in-place update.
     */
    object DowntimeCodeDiffer : DiffUtil.ItemCallback<DowntimeCode>() {
        override fun areItemsTheSame(oldItem: DowntimeCode, newItem: DowntimeCode) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: DowntimeCode, newItem: DowntimeCode) =
            oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ItemDowntimeCodeBinding {
        val binding =
            ItemDowntimeCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        binding.root.setOnClickListener {
            // The listener reads the bound item at click time, so it follows whatever bind last
            // set on this recycled row; before any bind the value is null and a click does
            // nothing.
            binding.downtimeCode?.apply {
                selectionCallback(this)
            }
        }
        return binding
    }

    override fun bind(binding: ItemDowntimeCodeBinding, item: DowntimeCode) {
        binding.downtimeCode = item
    }
}
