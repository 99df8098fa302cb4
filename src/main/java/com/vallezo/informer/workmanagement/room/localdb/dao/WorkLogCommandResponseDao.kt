/*
 * DAO for work log rows, with BaseDao's inserts and deletes.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.room.common.BaseDao

@Dao
interface WorkLogCommandResponseDao : BaseDao<WorkLogCommandResponse> {

    /**
     * Observed LiveData re-emits the whole worklogs table after each change to it.
     */
    @Query("select * from worklogs")
    fun fetchAll(): LiveData<List<WorkLogCommandResponse>>
}
