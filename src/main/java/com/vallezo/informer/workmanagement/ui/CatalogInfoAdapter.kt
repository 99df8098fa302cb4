/*
 * Shows CatalogInfo rows through the shared data-binding list adapter: createBinding inflates each
 * row layout and bind assigns the item to it. The diff callback uses equality for both identity
 * and contents, so a changed item counts as a removal plus an insertion rather than an in-place
 * update.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.catalog.CatalogInfo
import com.vallezo.informer.workmanagement.databinding.RowCatalogBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class CatalogInfoAdapter :
        GenericDatabindingListAdapter<CatalogInfo, RowCatalogBinding>(
                object : DiffUtil.ItemCallback<CatalogInfo>() {
                    override fun areItemsTheSame(oldItem: CatalogInfo, newItem: CatalogInfo): Boolean =
                            oldItem == newItem

                    override fun areContentsTheSame(oldItem: CatalogInfo, newItem: CatalogInfo): Boolean =
                            oldItem == newItem
                }
        ) {
    // Passing false leaves attaching the row to the RecyclerView.
    override fun createBinding(parent: ViewGroup)=
            RowCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: RowCatalogBinding, item: CatalogInfo) {
        binding.info = item
    }
}
