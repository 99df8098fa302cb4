/*
 * Gives Room access to the allsitegroups table, with the CatalogDao operations keyed by catalogId
 * plus a single membership check across group ids. tableName repeats the table name the queries
 * use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.AllSiteAuthGroups

@Dao
interface AllSiteAuthGroupsDao : CatalogDao<AllSiteAuthGroups> {
  companion object {
    const val tableName = "allsitegroups"
  }
  @Query("SELECT count(*) FROM allsitegroups WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM allsitegroups WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): AllSiteAuthGroups?

  @Query("SELECT DISTINCT catalogId FROM allsitegroups")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM allsitegroups WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog survives.
   */
  @Query("DELETE FROM allsitegroups WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)

  /**
   * Yields a row whose groupId is any of the given names, or null when none is. Among several
   * matches, which row comes back is not fixed, since there is no ORDER BY.
   */
  @Query("SELECT * FROM allsitegroups WHERE groupId IN (:groupNames) LIMIT 1")
  fun fetchFirstGroupContainedIn(groupNames: List<String>): LiveData<AllSiteAuthGroups?>
}
