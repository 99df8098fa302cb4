/*
 * Gives access to item catalog rows through ItemDao. The two balance queries return the DAO's
 * LiveData unchanged, so callers observe them directly. The two single-item loads suspend and run
 * on the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.data.catalog.model.Item
import com.vallezo.informer.workmanagement.data.notification.model.PlannedMaterial
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class ItemRepository @Inject constructor(private val itemDao: ItemDao){


    /**
     * Asset, site and location are passed straight to the DAO, and its LiveData is returned
     * without any mapping.
     */
    fun fetchSparePartItemsWithBalances(assetNum : String, site :String, location : String) : LiveData<List<Item>>{
        val list =  itemDao.fetchSparePartItemsWithExistingBalance(assetNum = assetNum, site = site, location = location)

        return list
    }

    /**
     * orgId goes to the DAO's orgId parameter.
     */
    fun fetchItemsWithBalances(site :String, location : String, orgId : String) : LiveData<List<Item>>{
        val list =  itemDao.fetchItemsWithExistingBalance(site = site, orgId = orgId, location = location)

        return list
    }

    /**
     * Only the material's itemNum is used in the lookup. A null result means the DAO found no item
     * for that number.
     */
    suspend fun findItemForPlannedMaterial( plannedMaterial: PlannedMaterial) : Item?{

        return withContext(Dispatchers.IO) {
            return@withContext itemDao.findItemByItemNum(plannedMaterial.itemNum)
        }

    }
    suspend fun loadItemById(itemid : Int) : Item?{
        return withContext(Dispatchers.IO){
            itemDao.loadItemById(itemid)
        }
    }
}
