/*
 * Reads siteauth rows through Room, handling them per catalogId via CatalogDao and listing those
 * held by given groups. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.SiteAuth

@Dao
interface SiteAuthDao : CatalogDao<SiteAuth> {
  companion object {
    const val tableName = "siteauth"
  }
  @Query("SELECT count(*) FROM siteauth WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM siteauth WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): SiteAuth?

  @Query("SELECT DISTINCT catalogId FROM siteauth")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM siteauth WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM siteauth WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)


  /**
   * Returns all rows whose groupId is one of the names, across catalogs. Room binds each name
   * separately, and an empty list yields an empty list.
   */
  @Query("SELECT * FROM siteauth WHERE groupId IN (:groupNames)")
  fun fetchSiteAuthByGroup(groupNames: List<String>): LiveData<List<SiteAuth>>
}
