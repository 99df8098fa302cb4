/*
 * Loads the balances of one item in one storeroom and filters them by a search query. setParams
 * drives a switchMap that starts a new liveData builder for each parameter set, dropping the
 * previous source. The query starts empty and is set by searchBalances. balances joins both
 * streams through Search.getFilteredResults, searching on bin number.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.utils.Search
import javax.inject.Inject

class BalanceViewModel @Inject constructor(internal val balanceRepository: BalanceRepository) : ViewModel() {

    private val _params = MutableLiveData<Params>()

    private val searchQuery = MutableLiveData("")

    // Nothing is emitted while the storeroom lacks its location, site or org
    private val balanceSource: LiveData<List<Balance>> = Transformations.switchMap(_params) { params ->
        liveData {
            val location = params.storeroom.location ?: return@liveData
            val siteId = params.storeroom.siteId ?: return@liveData
            val orgId = params.storeroom.orgId ?: return@liveData
            // emitSource forwards every value of the repository's LiveData while this builder is
            // the active switchMap source.
            emitSource(balanceRepository.fetchBalancesForItem(location = location, siteId = siteId, orgId = orgId, itemNum = params.itemNum))
        }
    }

    /**
     * Each balance yields a one-element list holding its bin number, or an empty list when binNum
     * is null, so such balances give no searchable text.
     */
    val balances: MediatorLiveData<List<Balance>> = Search.getFilteredResults(balanceSource, searchQuery) { it.binNum?.let { binNum -> listOf(binNum) } ?: listOf() }

    fun searchBalances(query: String) {
        searchQuery.value = query
    }

    fun setParams(storeroom: Storeroom, itemNum: String) {
        // Setting the value requires the main thread, and each call restarts the fetch, even with
        // unchanged parameters.
        _params.value = Params(storeroom, itemNum)
    }

}
