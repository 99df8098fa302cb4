/*
 * Serves inventory balance records from BalanceDao. It offers an observable list of an item's
 * balances at a given location, site and org, plus suspend single-record reads and a write that
 * each run on the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData

import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class handles requests for inventory balances
 */
@Reusable
class BalanceRepository @Inject constructor(private val balanceDao: BalanceDao) {



    fun fetchBalancesForItem(
        location: String,
        siteId: String,
        orgId: String,
        itemNum: String
    ): LiveData<List<Balance>> = balanceDao.fetchBalancesForItem(location,
        siteId,orgId,itemNum)


    suspend fun fetchBalanceByLocalId(id: Long): Balance? = withContext(Dispatchers.IO){
         balanceDao.fetchBalance(id)
    }

    /**
     * This saves through the DAO's insert and returns the Long that insert yields.
     */
    suspend fun updateBalance(balance: Balance):Long = withContext(Dispatchers.IO){

          balanceDao.insert(balance)
    }

    /**
     * Unlike fetchBalanceByLocalId, this takes an Int id and calls the DAO's loadByLocalId.
     */
    suspend fun loadBalanceByLocalId(localId: Int): Balance? = withContext(Dispatchers.IO) { balanceDao.loadByLocalId(localId)  }
}
