/*
 * DAO reading work-order artifacts.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao

import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.WoArtifact
import com.vallezo.informer.workmanagement.room.common.BaseDao

@Dao
interface WoArtifactDao : BaseDao<WoArtifact> {

    /**
     * With several matches Room returns the first row, the newest by fileCreateDate; no match
     * gives null.
     */
    @Query("select * from workOrders_artifacts where workOrderLocalId = :localId order by fileCreateDate desc")
    fun findByLocalId(localId: Long): WoArtifact?
}
