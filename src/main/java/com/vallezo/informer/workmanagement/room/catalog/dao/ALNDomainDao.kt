/*
 * Reads and deletes rows of the alndomain table through Room. Rows are grouped by catalogId, so a
 * whole catalog can be counted, listed, cleared or trimmed one record at a time. tableName holds
 * the same table name the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain

@Dao
interface ALNDomainDao : CatalogDao<ALNDomain> {
  companion object {
    const val tableName = "alndomain"
  }

  @Query("SELECT count(*) FROM alndomain WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM alndomain WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): ALNDomain?

  @Query("SELECT DISTINCT catalogId FROM alndomain")
  override fun getExistingCatalogIds(): List<Long>

  @Query("SELECT * FROM alndomain")
  fun fetchAllALNDomains(): LiveData<List<ALNDomain>>

  /**
   * Returns every row for the domain across all catalogs; the LiveData re-runs the query whenever
   * Room sees the table change.
   */
  @Query("SELECT * FROM alndomain WHERE domainId = :domainId")
  fun findALNDomainValuesForDomainId(domainId: String): LiveData<List<ALNDomain>>

  @Query("DELETE FROM alndomain WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid held by another catalog is kept.
   */
  @Query("DELETE FROM alndomain WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
