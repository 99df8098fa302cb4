/*
 * Shows safety items, and each row holds a nested list of its precautions. createBinding gives
 * each inflated row its own precaution adapter. bind then fills that adapter with the item's
 * precautions and sets the precaution count.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.data.notification.SafetyAndPrecaution
import com.vallezo.informer.workmanagement.databinding.ItemSafetyItemBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class SafetyItemListAdapter() : GenericDatabindingListAdapter<SafetyAndPrecaution, ItemSafetyItemBinding>(
	SafetyLinkListDiffer) {
	object SafetyLinkListDiffer : DiffUtil.ItemCallback<SafetyAndPrecaution>() {
		/**
		 * Rows match on the safety entry's local id, and two items with null safety count as the
		 * same item.
		 */
		override fun areItemsTheSame(oldItem: SafetyAndPrecaution, newItem: SafetyAndPrecaution) : Boolean
				= oldItem.safety?.localId == newItem.safety?.localId

		/**
		 * Only the description is compared, so a change in precautions alone does not mark the row
		 * as changed.
		 */
		override fun areContentsTheSame(oldItem: SafetyAndPrecaution, newItem: SafetyAndPrecaution): Boolean
				= oldItem.safety?.description.equals(newItem.safety?.description)
	}

	override fun createBinding(parent: ViewGroup): ItemSafetyItemBinding {
		val binding = ItemSafetyItemBinding.inflate(LayoutInflater.from(parent.context),
			parent,
			false)
		// Each row binding keeps its own nested adapter, so a reused row only resubmits its
		// precaution list.
		binding.precautionAdapter = HazardPrecautionListAdapter()
		return binding
	}

	override fun bind(binding: ItemSafetyItemBinding, item: SafetyAndPrecaution) {
		binding.safetyitem = item.safety
		val precautions = item.precautions
		binding.precautionAdapter?.submitList(precautions)
		binding.precautionCount = precautions.size
	}


}
