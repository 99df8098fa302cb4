/*
 * Reads synonymdomain rows through Room: CatalogDao members manage them per catalogId, and the
 * domain queries list values by domainId, optionally narrowed by value prefix. tableName repeats
 * the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.SynonymDomain

@Dao
interface SynonymDomainDao : CatalogDao<SynonymDomain> {
  companion object {
    const val tableName = "synonymdomain"
  }
  @Query("SELECT count(*) FROM synonymdomain WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  /**
   * A catalog entry is matched on catalogId and recordid together; LIMIT 1 returns a single
   * row.
   */
  @Query("SELECT * FROM synonymdomain WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): SynonymDomain?

  @Query("SELECT DISTINCT catalogId FROM synonymdomain")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Loads every row of every domain and catalog.
   */
  @Query("SELECT * FROM synonymdomain")
  fun fetchAllSynonymDomains() : LiveData<List<SynonymDomain>>

  @Query("SELECT * FROM synonymdomain WHERE domainId = :domainId")
  fun findSynonymDomainValuesForDomainId(domainId: String): LiveData<List<SynonymDomain>>

  /**
   * Keeps rows whose value starts with the bound text and whose description is not the empty
   * string; under SQLite's IS NOT, a NULL description also passes. This variant re-runs when the
   * table changes.
   */
  @Query("SELECT * FROM synonymdomain WHERE domainId = :domainId AND value LIKE :maxValues || '%' AND description IS NOT ''")
  fun findSynonymDomainValuesForDomainIdAndMaxValueLD(domainId: String, maxValues: List<String>): LiveData<List<SynonymDomain>>

  /**
   * Same filter as the LiveData variant, evaluated once and returned as a plain list.
   */
  @Query("SELECT * FROM synonymdomain WHERE domainId = :domainId AND value LIKE :maxValues || '%' AND description IS NOT ''")
  fun findSynonymDomainValuesForDomainIdAndMaxValue(domainId: String, maxValues: List<String>): List<SynonymDomain>

  @Query("DELETE FROM synonymdomain WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM synonymdomain WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
