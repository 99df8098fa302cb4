/*
 * List adapter that binds each AboutDetail to a RowAboutBinding row through the aboutDetail layout
 * variable.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.databinding.RowAboutBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class AboutDetailAdapter : GenericDatabindingListAdapter<AboutDetail, RowAboutBinding>(object
    : DiffUtil.ItemCallback<AboutDetail>() {
    /**
     * Both checks use data-class equality over title, value and icon, so any changed field makes
     * DiffUtil treat the row as removed and reinserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: AboutDetail, newItem: AboutDetail): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AboutDetail, newItem: AboutDetail): Boolean {
        return oldItem == newItem
    }
}) {

    override fun createBinding(parent: ViewGroup): RowAboutBinding {
        return RowAboutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: RowAboutBinding, item: AboutDetail) {
        binding.aboutDetail = item
    }
}
