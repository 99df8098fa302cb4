/*
 * Turns paged Storeroom data into rows bound through ItemStoreroomBinding, following the same
 * pattern as the item adapter. createBinding inflates a row and attaches its click handler once,
 * and bind only sets the storeroom on the binding. bind accepts a null Storeroom, which clears the
 * row, and a click on a cleared row does nothing. StoreroomListDiffer matches storerooms by id.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.databinding.ItemStoreroomBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingPagedListAdapter

/**
 * # StoreroomListAdapter
 *
 * This is an ItemListAdapter for the Storeroom model.
 *
 * @param selectionCallback used for implementing selected Item Behaviour in the list fragment.
 */
class StoreroomListAdapter(
    private val selectionCallback: ((Storeroom) -> Unit)? = null
) :
    GenericDatabindingPagedListAdapter<Storeroom, ItemStoreroomBinding>(StoreroomListDiffer) {

    override fun createBinding(parent: ViewGroup): ItemStoreroomBinding {
        val binding = ItemStoreroomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The listener reads the binding's current storeroom at click time, so it follows whatever
        // bind last set.
        binding.root.setOnClickListener {
            binding.storeroom?.let { storeroom ->
                selectionCallback?.invoke(storeroom)
            }
        }

        return binding
    }

    override fun bind(binding: ItemStoreroomBinding, item: Storeroom?) {
        binding.storeroom = item
    }

    object StoreroomListDiffer : DiffUtil.ItemCallback<Storeroom>() {
        override fun areItemsTheSame(oldItem: Storeroom, newItem: Storeroom): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Storeroom, newItem: Storeroom): Boolean {
            // Only description and location are compared, so a change in any other field of a
            // storeroom with the same id does not redraw its row.
            return oldItem.description == newItem.description &&
                oldItem.location == newItem.location
        }
    }
}
