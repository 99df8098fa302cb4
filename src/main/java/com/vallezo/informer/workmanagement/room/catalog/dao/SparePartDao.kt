/*
 * Gives Room the CatalogDao operations for the sparepart table, all keyed by catalogId and, for
 * single rows, recordid. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.SparePart

@Dao
interface SparePartDao : CatalogDao<SparePart> {
  companion object {
    const val tableName = "sparepart"
  }
  @Query("SELECT count(*) FROM sparepart WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM sparepart WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): SparePart?

  @Query("SELECT DISTINCT catalogId FROM sparepart")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM sparepart WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Requires both ids, so a row with the same recordid in another catalog is not removed.
   */
  @Query("DELETE FROM sparepart WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
