/*
 * Work order DAO offering LiveData lists filtered by status, a single-row load by local id, and a
 * relation query returning the order with its extras. It also provides bulk deletes, either by
 * status or of the whole table.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.vallezo.informer.workmanagement.data.catalog.model.WoCommandResponseWithExtras
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType
import com.vallezo.informer.workmanagement.room.common.BaseDao

@Dao
interface WorkOrderCommandResponseDao : BaseDao<WorkOrderCommandResponse> {

    @Query("select * from workOrders where status = :type")
    fun queryByType(type: WorkOrderType): LiveData<List<WorkOrderCommandResponse>>

    @Query("select * from workOrders where workOrderLocalId = :id")
    fun loadByLocalId(id: Long): WorkOrderCommandResponse

    /**
     * Same status filter as queryByType, run in a transaction, with rows sorted by workorder_id.
     */
    @Transaction
    @Query("SELECT * FROM workOrders where status= :type ORDER BY workorder_id")
    fun queryByTypeByStatusDate(type: WorkOrderType): LiveData<List<WorkOrderCommandResponse>>

    // Entity relations -----------------------------------------------------------------//
    @Transaction
    @Query("SELECT * FROM workOrders where workOrderLocalId = :localid")
    fun findByLocalIdWithExtras(localid: Long): LiveData<WoCommandResponseWithExtras>

    /**
     * Removes every row whose status equals type and leaves other statuses untouched; deleteAll
     * clears the table regardless of status.
     */
    @Query("delete from workOrders where status = :type")
    fun deleteOldFetch(type: WorkOrderType)

    @Query("delete from workOrders")
    fun deleteAll()

}
