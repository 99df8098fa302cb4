/*
 * Displays site names as selectable rows, highlighting the row equal to currentSite and reporting
 * taps through onClick.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallezo.informer.workmanagement.databinding.ItemSiteBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class SiteListAdapter(val onClick: (site: String) -> Unit) : GenericDatabindingListAdapter<String, ItemSiteBinding>(StringDiffer) {
    /**
     * Checked only when a row binds; changing it alone leaves rows already drawn unchanged.
     */
    var currentSite: String? = null

    override fun createBinding(parent: ViewGroup): ItemSiteBinding {
        val binding = ItemSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener {
            // Read at tap time, so recycled rows report their current site; a row not yet bound
            // reports nothing.
            binding.siteValue?.let { onClick(it) }
        }
        return binding
    }

    override fun bind(binding: ItemSiteBinding, item: String) {
        binding.siteValue = item
        binding.selected = currentSite == item
    }
}
