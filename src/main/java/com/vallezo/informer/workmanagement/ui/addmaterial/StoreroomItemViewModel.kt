/*
 * Builds the list of items a user can pick from a storeroom for a work order, in three groups:
 * planned materials for the work order at the storeroom's location, spare parts of the work
 * order's asset, and all other items with balances at the storeroom. setWorkorder and setStoreroom
 * are the inputs; each change reloads the groups that depend on it. Every group update recombines
 * all three on the IO dispatcher, removing duplicates by item number. The combined list is
 * filtered by the search query into items, and itemHeaders gives the list position where each
 * group starts.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Item
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.data.notificationLiveData
import com.vallezo.informer.workmanagement.utils.Search
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreroomItemViewModel @Inject constructor(
    private val itemRepository: ItemRepository,
    private val informer: InformerRepository,
    private val resources: Resources,
    private val androidContext: Context
) : ViewModel() {

    internal val _storeroom = MutableLiveData<Storeroom>()
    internal val _workorder = MutableLiveData<WorkOrder>()
    private val searchQuery = MutableLiveData("")

    /**
     * Reloads whenever either the storeroom or the work order changes, but does nothing until a
     * work order is set.
     */
    private val plannedMaterials: MediatorLiveData<List<StoreroomItem>> = MediatorLiveData<List<StoreroomItem>>().apply {
        val reloadPlannedMaterials = {
            _workorder.value?.let { wo ->
                val location = _storeroom.value?.location ?: ""
                viewModelScope.launch {
                    val materials =
                        informer.plannedMaterialDao().queryBuilder().orderBy("description", true)
                            .where().eq("workorder", wo.id).eq("location", location).and(2).query()
                    // A planned material whose item is not in the item master list is logged and
                    // dropped, so the result can be shorter than the query result.
                    val items = materials.mapNotNull { planned ->
                        itemRepository.findItemForPlannedMaterial(planned)?.let { StoreroomItem(planned, it) }
                            ?: run {
                                Constants.INFORMER_APP_LOGGER.error("Skipping planned material with item number ${planned.itemNum}, as it was not found in the item master list.")
                                null
                            }
                    }
                    // postValue is used because this runs inside a coroutine rather than directly
                    // in the source callback.
                    postValue(items)
                }
            }
            Unit
        }
        addSource(_storeroom) { reloadPlannedMaterials() }
        addSource(_workorder) { reloadPlannedMaterials() }
    }

    /**
     * If siteId, location or orgId is null, no new source is attached and no new list is emitted
     * for that storeroom.
     */
    private val remainingItems: LiveData<List<Item>> = Transformations.switchMap(_storeroom) { storeroom ->
        val siteId = storeroom.siteId
        val location = storeroom.location
        val orgId = storeroom.orgId
        if (siteId != null && location != null && orgId != null) {
            itemRepository.fetchItemsWithBalances(siteId, location, orgId)
        } else {
            null
        }
    }

    // LiveData that loads all the spare part items and their balances
    private val sparePartItems: MediatorLiveData<List<Item>> = MediatorLiveData<List<Item>>().apply {
        // Holds the repository LiveData currently attached, so the next reload detaches it first;
        // otherwise an earlier fetch could keep overwriting the value.
        var currentSource: LiveData<List<Item>>? = null
        val reloadSpareParts = {
            val assetnum = _workorder.value?.assetnum ?: ""
            val siteId = _storeroom.value?.siteId ?: ""
            val location = _storeroom.value?.location ?: ""
            val data = itemRepository.fetchSparePartItemsWithBalances(assetnum, siteId, location)
            currentSource?.let { removeSource(it) }
            currentSource = data
            addSource(data) {
                value = it
            }
        }
        addSource(_workorder) { reloadSpareParts() }
        addSource(_storeroom) { reloadSpareParts() }
    }

    /**
     * Each change in any group recomputes the whole list from the current values of all three, and
     * a group that has not loaded yet counts as empty.
     */
    private val itemsSource = MediatorLiveData<List<StoreroomItem>>().apply {
        val recombineItems = {
            val planned = plannedMaterials.value ?: emptyList()
            val spareParts = sparePartItems.value ?: emptyList()
            val remaining = remainingItems.value ?: emptyList()
            viewModelScope.launch {
                postValue(combineItems(planned, spareParts, remaining))
            }
            Unit
        }
        addSource(plannedMaterials) {
            recombineItems()
        }
        addSource(sparePartItems) {
            recombineItems()
        }
        addSource(remainingItems) {
            recombineItems()
        }
    }

    /**
     * Description and item number are the texts the search query is matched against.
     */
    val items = Search.getFilteredResults(itemsSource, searchQuery) {
        listOfNotNull(
            it.description,
            it.itemNum
        )
    }

    /**
     * Header positions assume the list keeps the group order that combineItems builds. For
     * example, with 2 planned, 3 spare parts and 4 others, headers go at 0, 2 and 5.
     */
    val itemHeaders: LiveData<List<Pair<Int, String>>> = Transformations.map(items) { values ->
        val headers = mutableListOf<Pair<Int, String>>()
        val planned = values.count { it.itemType == StoreroomItem.ItemType.PLANNED }
        val assetSpareParts = values.count { it.itemType == StoreroomItem.ItemType.SPARE_PART }
        // Everything that is neither planned nor a spare part counts as ad hoc.
        val adHoc = values.size - planned - assetSpareParts
        fun h(pos: Int, res: Int) = headers.add(Pair(pos, resources.getString(res)))
        if (planned > 0) {
            h(0, R.string.planned)
        }
        if (assetSpareParts > 0) {
            h(planned, R.string.asset_spare_parts)
        }
        if (adHoc > 0) {
            h(assetSpareParts + planned, R.string.ad_hoc)
        }
        headers
    }

    // Spare part and ad hoc items are only added if an earlier group doesn't already hold the same item number
    private suspend fun combineItems(
        plannedMaterials: List<StoreroomItem>,
        sparePartItems: List<Item>,
        adHocItems: List<Item>
    ): List<StoreroomItem> = withContext(Dispatchers.IO) {
        // Example: planned A, spare parts A and B, remaining B and C gives A as planned, B as a
        // spare part and C as an ad hoc item.
        val plannedItemNums = plannedMaterials.map { it.itemNum }
        val out = mutableListOf<StoreroomItem>()
        out.addAll(plannedMaterials)
        out.addAll(
            sparePartItems.filter { it.itemNum !in plannedItemNums }
                .map { StoreroomItem(it, StoreroomItem.ItemType.SPARE_PART) })
        val sparePartItemNums = sparePartItems.map { it.itemNum }
        out.addAll(adHocItems.filter { it.itemNum !in plannedItemNums && it.itemNum !in sparePartItemNums }
            .map { StoreroomItem(it, StoreroomItem.ItemType.ITEM) })
        return@withContext out
    }

    /**
     * Passes the Android context, the two fixed names, the caller's coroutine context and the
     * block on to notificationLiveData.
     */
    private fun <T> plannedMaterialsLiveData(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        block: suspend LiveDataScope<T>.() -> Unit
    ): LiveData<T> = notificationLiveData(
        androidContext,
        "IWMFRAMEWORK",
        "WPMATERIAL",
        coroutineContext,
        block
    )

    fun searchItems(query: String) {
        searchQuery.value = query
    }

    /**
     * Sets the value directly, so this must be called on the main thread. It reloads planned
     * materials and spare parts.
     */
    fun setWorkorder(workOrder: WorkOrder) {
        _workorder.value = workOrder
    }

    /**
     * Sets the value directly, so this must be called on the main thread. It reloads all three
     * groups.
     */
    fun setStoreroom(storeroom: Storeroom) {
        _storeroom.value = storeroom
    }

}
