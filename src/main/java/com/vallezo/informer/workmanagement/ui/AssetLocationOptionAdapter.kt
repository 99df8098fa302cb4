/*
 * Shows a list of AssetLocationAction rows through data binding and reports the tapped row's
 * action type to the callback. Each row is inflated once in createBinding, which also sets a click
 * listener that reads the binding's item when clicked. Because of that, bind only has to swap in
 * the new item. The differ compares items only by equality.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.databinding.RowLocationActionBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class AssetLocationOptionAdapter(
    val callback: (ActionType) -> Unit,
) : GenericDatabindingListAdapter<AssetLocationAction, RowLocationActionBinding>(diffCallBack) {


    override fun createBinding(parent: ViewGroup): RowLocationActionBinding {
        return RowLocationActionBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // The item is read when the click happens, not when the row is built, so a
                // recycled row reports whatever it shows now; a row with no item does nothing.
                root.setOnClickListener {
                    item?.type?.apply {
                        callback(this)
                    }
                }
            }
    }

    override fun bind(binding: RowLocationActionBinding, item: AssetLocationAction) {
        binding.item = item
    }

    companion object {
        /**
         * Both checks use equals, so an item that changes in any field counts as removed and
         * re-added rather than updated in place.
         */
        val diffCallBack = object : DiffUtil.ItemCallback<AssetLocationAction>() {
            override fun areItemsTheSame(oldItem: AssetLocationAction, newItem: AssetLocationAction): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AssetLocationAction, newItem: AssetLocationAction): Boolean {
                return oldItem == newItem
            }
        }
    }
}
