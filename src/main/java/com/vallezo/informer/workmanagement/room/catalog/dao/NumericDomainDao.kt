/*
 * Reads numericDomain rows through Room, keyed by catalogId for the CatalogDao operations and by
 * domainId for the value lists. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.NumericDomain

@Dao
interface NumericDomainDao : CatalogDao<NumericDomain> {
  companion object {
    const val tableName = "numericDomain"
  }
  /**
   * Gives 0 for a catalog with no rows.
   */
  @Query("SELECT count(*) FROM numericDomain WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM numericDomain WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): NumericDomain?

  @Query("SELECT DISTINCT catalogId FROM numericDomain")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Loads the whole table as one list, across all catalogs and domains.
   */
  @Query("SELECT * FROM numericDomain")
  fun fetchAllNumericDomains() : LiveData<List<NumericDomain>>

  /**
   * Covers every catalog holding this domainId; the LiveData re-runs the query whenever Room
   * invalidates the table.
   */
  @Query("SELECT * FROM numericDomain WHERE domainId = :domainId")
  fun findNumericDomainValuesForDomainId(domainId: String): LiveData<List<NumericDomain>>

  @Query("DELETE FROM numericDomain WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM numericDomain WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
