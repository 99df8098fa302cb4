/*
 * Shows assets as checkable rows through data binding. When a row is bound, its checked state
 * comes from whether selectedAssets contains the asset. A tap flips that row's checkbox and passes
 * the bound asset to the optional callback. The adapter never changes selectedAssets, so the
 * caller must keep it current.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.databinding.ItemAssetMultiBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class AssetListAdapter(
    val selectionCallback: ((asset: Asset) -> Unit)? = null
) : GenericDatabindingListAdapter<Asset, ItemAssetMultiBinding>(AssetListDiffer) {
    /**
     * Only bind reads this list, so a change shows only on rows bound after it.
     */
    var selectedAssets: MutableList<Asset> = ArrayList()
    override fun createBinding(parent: ViewGroup): ItemAssetMultiBinding {
        val binding = ItemAssetMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Flipping the checkbox here only changes what is drawn. A row that has not been bound yet
        // has no asset, so the callback is skipped.
        binding.root.setOnClickListener {
            binding.assetCheckbox?.let {
                it.isChecked = !it.isChecked
            }
            binding.asset?.let {
                selectionCallback?.invoke(it)
            }
        }
        return binding
    }

    override fun bind(binding: ItemAssetMultiBinding, item: Asset) {
        binding.asset = item
        binding.isChecked = selectedAssets.contains(item)
    }

    object AssetListDiffer: DiffUtil.ItemCallback<Asset>() {
        /**
         * Only description and assetNum are compared, so a change to any other field leaves the
         * row as drawn.
         */
        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem.description == newItem.description
                    && oldItem.assetNum == newItem.assetNum
        }

        /**
         * Rows with the same id count as one item, so a reordered list moves rows instead of
         * removing and re-inserting them.
         */
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
