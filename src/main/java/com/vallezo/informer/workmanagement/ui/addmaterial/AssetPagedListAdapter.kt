/*
 * Shows a paged list of assets in which one asset can be highlighted. A tap passes the row's asset
 * to the callback. The highlight follows selectedAsset, and setting it redraws every row. Rows can
 * be bound with null while their page is still loading.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.databinding.ItemAssetSingleBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingPagedListAdapter

class AssetPagedListAdapter(
    val selectionCallback: (asset: Asset) -> Unit
) : GenericDatabindingPagedListAdapter<Asset, ItemAssetSingleBinding>(AssetListDiffer) {
    /**
     * Both the old and the new selected rows need redrawing, so the setter refreshes the whole
     * list.
     */
    var selectedAsset: Asset? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createBinding(parent: ViewGroup): ItemAssetSingleBinding {
        val binding = ItemAssetSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener {
            binding.asset?.let { asset ->
                selectionCallback(asset)
            }
        }
        return binding
    }

    override fun bind(binding: ItemAssetSingleBinding, item: Asset?) {
        binding.asset = item
        // The null check keeps placeholders unselected. Without it, a null item with no selection
        // would give null == null, which is true.
        binding.selected = item != null && selectedAsset == item
    }

    object AssetListDiffer: DiffUtil.ItemCallback<Asset>() {
        /**
         * Only description and assetNum decide whether a row is redrawn.
         */
        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem.description == newItem.description
                    && oldItem.assetNum == newItem.assetNum
        }

        /**
         * Matching ids mark the same asset across page updates.
         */
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
