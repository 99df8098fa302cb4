/*
 * Lists status strings as clickable cards and passes the tapped status to statusClickCallback. The
 * click listener is set in bind, not in createBinding, so each listener captures the status
 * currently bound to that card. Every rebind replaces the card's listener.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.databinding.ItemAvailablestatusBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class AvailableStatusAdapter(
    private val statusClickCallback: (status: String) -> Unit,
) : GenericDatabindingListAdapter<String, ItemAvailablestatusBinding>(AvailableStatusAdapter.AvailableStatusDiffer) {
    override fun createBinding(parent: ViewGroup): ItemAvailablestatusBinding {
        return ItemAvailablestatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(binding: ItemAvailablestatusBinding, status: String) {
        binding.availableStatus = status
        // Captures this status, so a recycled card reports its current value rather than an old
        // one.
        binding.card.setOnClickListener {
            statusClickCallback(status)
        }
    }

    /**
     * Strings compare by value for both checks, so two equal status strings look like the same
     * item to the differ.
     */
    object AvailableStatusDiffer : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
