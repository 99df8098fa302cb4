/*
 * Turns a list of StoreroomItem into rows bound through ItemStoreroomItemBinding, on top of
 * GenericDatabindingListAdapter. createBinding inflates a row and sets up its click handler once,
 * while bind only swaps the row's item. Because of this, a click reports whichever item the row
 * holds when it is tapped. ItemListDiffer lets list updates match old and new rows by itemNum.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.databinding.ItemStoreroomItemBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

/**
 * # StoreroomItemListAdapter
 *
 * This is an ItemListAdapter for the StoreroomItem model.
 *
 * @param selectionCallback used for implementing selected Item Behaviour in the list fragment.
 */
class StoreroomItemListAdapter(private val selectionCallback: ((StoreroomItem) -> Unit)? = null) :
    GenericDatabindingListAdapter<StoreroomItem, ItemStoreroomItemBinding>(ItemListDiffer) {

    override fun createBinding(parent: ViewGroup): ItemStoreroomItemBinding {
        val binding = ItemStoreroomItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Set once when the row is created rather than in bind, so recycled rows keep one
        // listener; a row with no item yet, or an adapter built without a callback, ignores
        // clicks.
        binding.root.setOnClickListener {
            binding.item?.let { storeRoomItem ->
                selectionCallback?.invoke(storeRoomItem)
            }
        }

        return binding
    }

    override fun bind(binding: ItemStoreroomItemBinding, item: StoreroomItem) {
        binding.item = item
    }

    object ItemListDiffer : DiffUtil.ItemCallback<StoreroomItem>() {
        override fun areItemsTheSame(
            oldItem: StoreroomItem,
            newItem: StoreroomItem
        ): Boolean {
            // Rows sharing an itemNum count as the same entry, so an update moves or rebinds them
            // instead of removing and re-adding them.
            return oldItem.itemNum == newItem.itemNum
        }

        override fun areContentsTheSame(
            oldItem: StoreroomItem,
            newItem: StoreroomItem
        ): Boolean {
            return oldItem.description == newItem.description &&
                oldItem.itemNum == oldItem.itemNum
        }
    }
}
