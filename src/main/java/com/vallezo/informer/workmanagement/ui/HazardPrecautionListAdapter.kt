/*
 * Shows hazard precautions as rows in a list, using a databinding base adapter that calls
 * createBinding to inflate each row and bind to attach an item to it. The nested differ tells the
 * list two things: whether an old and a new item are the same row, by localId, and whether that
 * row must be rebound, by description.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution
import com.vallezo.informer.workmanagement.databinding.ItemHazardPrecautionBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class HazardPrecautionListAdapter: GenericDatabindingListAdapter<HazardPrecaution, ItemHazardPrecautionBinding>(HazardPrecautionListDiffer) {
    override fun createBinding(parent: ViewGroup): ItemHazardPrecautionBinding {
        // attachToRoot is false because the recycler view adds the row itself.
        return ItemHazardPrecautionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemHazardPrecautionBinding, item: HazardPrecaution) {
        binding.precaution = item
    }

    object HazardPrecautionListDiffer : DiffUtil.ItemCallback<HazardPrecaution>() {
        override fun areItemsTheSame(oldItem: HazardPrecaution, newItem: HazardPrecaution): Boolean {
            return oldItem.localId == newItem.localId
        }

        override fun areContentsTheSame(oldItem: HazardPrecaution, newItem: HazardPrecaution): Boolean {
            // Only description is compared, so a change to any other field leaves the shown row as
            // it is.
            return oldItem.description == newItem.description
        }

    }
}
