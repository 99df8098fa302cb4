/*
 * Reads maxvars rows through Room: CatalogDao members act per catalogId, and one query reads an
 * organization's ALLOWNEG setting. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.MaxVars

@Dao
interface MaxVarsDao : CatalogDao<MaxVars> {
  companion object {
    const val tableName = "maxvars"
  }
  @Query("SELECT count(*) FROM maxvars WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM maxvars WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): MaxVars?

  @Query("SELECT DISTINCT catalogId FROM maxvars")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM maxvars WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM maxvars WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)

  /**
   * Returns the ALLOWNEG row itself rather than a boolean, so the caller reads its value. The
   * LiveData holds null when the org has no such row.
   */
  @Query("SELECT maxvars.* FROM maxvars WHERE maxvars.orgId = :orgId AND vartype = 'ALLOWNEG' LIMIT 1")
  fun isAllowedNegativeBalance(orgId: String): LiveData<MaxVars?>

}
