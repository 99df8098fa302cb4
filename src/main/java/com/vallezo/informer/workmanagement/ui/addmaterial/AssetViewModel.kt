/*
 * Holds the state for choosing assets on a balance. setBalance starts a repository fetch on the IO
 * dispatcher. Search.getFilteredResults then narrows the results by the search query, matching on
 * assetNum. onAssetClicked adds an asset to selectedAssets, or removes it if already there.
 * Nothing reaches assets until setBalance has been called.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.utils.Search

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AssetViewModel @Inject constructor(
    private val assetRepository: AssetRepository
) : ViewModel() {
    private val _balance = MutableLiveData<Balance>()
    val selectedAssets = MutableLiveData<ArrayList<Asset>>(ArrayList())

    private val searchQuery = MutableLiveData("")

    /**
     * switchMap drops the source of the previous balance whenever a new one is set.
     */
    private val assetSource: LiveData<List<Asset>> = Transformations.switchMap(_balance) { balance: Balance ->
        liveData(Dispatchers.IO) {
            // If siteId, location or itemId is null, the block returns without emitting anything
            // for that balance.
            val siteId           = balance.siteId ?: return@liveData
            val locationNum      = balance.location ?: return@liveData
            val itemId           = balance.itemId ?: return@liveData
            // binNum is passed on even when it is null.
            val binNum           = balance.binNum
            val locationSource = assetRepository.fetchAssetsBy(siteId, locationNum, itemId, binNum)
            emitSource(locationSource)
        }
    }


    val assets: MediatorLiveData<List<Asset>> = Search.getFilteredResults(assetSource, searchQuery) {
        // An asset with no assetNum gives an empty key list.
        listOfNotNull(it.assetNum)
    }

    fun setBalance(balance: Balance) {
        _balance.value = balance
    }

    fun searchAssets(query: String) {
        searchQuery.value = query
    }

    /**
     * Membership uses Asset equality. For example, starting from [A], tapping A leaves [], and
     * then tapping B gives [B].
     */
    fun onAssetClicked(asset: Asset) {
        selectedAssets.value?.let {
            if (it.contains(asset)) {
                it.remove(asset)
            } else {
                it.add(asset)
            }

            // The list is changed in place. Setting value again, even to the same list, is what
            // notifies observers.
            selectedAssets.value = it
        }
    }
}
