/*
 * Reads locauth rows through Room, managing them per catalogId via CatalogDao and listing those
 * that belong to a set of groups. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.LocAuth

@Dao
interface LocAuthDao : CatalogDao<LocAuth> {
  companion object {
    const val tableName = "locauth"
  }
  @Query("SELECT count(*) FROM locauth WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM locauth WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): LocAuth?

  @Query("SELECT DISTINCT catalogId FROM locauth")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Room binds each name separately, and an empty name list gives an empty result. The LiveData
   * re-queries when the table changes.
   */
  @Query("SELECT * FROM locauth WHERE groupId IN (:groupNames)")
  fun fetchLocAuthByGroup(groupNames: List<String>): LiveData<List<LocAuth>>

  @Query("DELETE FROM locauth WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM locauth WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
