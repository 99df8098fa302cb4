package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Inventory

@Dao
interface InventoryDao : CatalogDao<Inventory> {
  companion object {
    const val tableName = "inventory"
  }
  @Query("SELECT count(*) FROM inventory WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  /**
   * A catalog entry is matched on catalogId and recordid together; LIMIT 1 returns one row even
   * with duplicates.
   */
  @Query("SELECT * FROM inventory WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Inventory?

  @Query("SELECT DISTINCT catalogId FROM inventory")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM inventory WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * The same recordid held by another catalog is not deleted.
   */
  @Query("DELETE FROM inventory WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
