/*
 * A paged, data-bound list of locations that marks one location as selected and reports taps
 * through onClick. Each row's binding holds its Location, and the tap listener reads it back at
 * click time, so a recycled row reports the item it currently shows.
 */
package com.vallezo.informer.workmanagement.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.databinding.ItemLocationBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingPagedListAdapter

class LocationListAdapter(
    val onClick: (location: Location) -> Unit
) : GenericDatabindingPagedListAdapter<Location, ItemLocationBinding>(LocationDiffer) {

    /**
     * Setting this redraws every row, because any row may gain or lose the selection mark.
     */
    var currentLocation: Location? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createBinding(parent: ViewGroup): ItemLocationBinding =
        ItemLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            it.root.setOnClickListener { _ ->
                it.location?.run(onClick)
            }
        }

    override fun bind(binding: ItemLocationBinding, item: Location?) {
        binding.location = item
        // A null item is never shown as selected, even when currentLocation is also null.
        binding.selected = item != null && currentLocation == item
    }


}
