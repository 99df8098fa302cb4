/*
 * Exposes a work order's command history, with extras, as LiveData read through the DAO injected
 * into its constructor.
 */
package com.vallezo.informer.workmanagement.command

import androidx.lifecycle.LiveData

import com.vallezo.informer.workmanagement.data.catalog.model.WoCommandResponseWithExtras
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao

import javax.inject.Inject

class WoHistoryRepository @Inject constructor(private val workOrderCommandResponseDao: WorkOrderCommandResponseDao) {
    /**
     * Passes the local id straight to the DAO and returns its LiveData unchanged.
     */
    fun loadWoHistoryByLocalId(localid:Long): LiveData<WoCommandResponseWithExtras> = workOrderCommandResponseDao.findByLocalIdWithExtras(localid)
}
