/*
 * DAO for assignment rows, inheriting inserts and deletes from BaseDao.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse
import com.vallezo.informer.workmanagement.room.common.BaseDao

@Dao
interface AssignmentCommandResponseDao : BaseDao<AssignmentCommandResponse> {

    /**
     * The LiveData re-emits the full table whenever assignments changes, while observed.
     */
    @Query("select * from assignments")
    fun fetchAll(): LiveData<List<AssignmentCommandResponse>>
}
