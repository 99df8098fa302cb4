/*
 * Reads location rows through Room: CatalogDao members manage them by catalogId and recordid.
 * Other queries list sites, load one location by key or record, and serve a paged search limited
 * to sites that have storeroomsbypers rows. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Location

@Dao
interface LocationDao : CatalogDao<Location> {
  companion object {
    const val tableName = "location"
  }
  /**
   * Yields 0 for a catalogId with no rows.
   */
  @Query("SELECT count(*) FROM location WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  /**
   * A catalog entry is matched on catalogId and recordid together; LIMIT 1 returns a single
   * row.
   */
  @Query("SELECT * FROM location WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Location?

  @Query("SELECT DISTINCT catalogId FROM location")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Each site id appears once, whatever number of locations or catalogs share it.
   */
  @Query("SELECT DISTINCT siteid FROM location")
  fun loadAllSitesLiveData(): LiveData<List<String>>

  /**
   * Matches location code and siteid exactly; if rows in several catalogs match, Room hands back
   * the first.
   */
  @Query("SELECT * from location where location = :location AND siteid = :siteId" )
  fun loadLocation(location: String, siteId: String): Location?

  @Query("SELECT * FROM location WHERE locationLocalId = :locationLocalId")
  fun loadByLocalId(locationLocalId: Int): Location?

  @Query("SELECT * FROM location WHERE recordid = :recordId")
  fun fetchLocationByRecordId(recordId: Long): Location?

  @Query("SELECT DISTINCT location.* from location INNER JOIN storeroomsbypers on location.siteid LIKE storeroomsbypers.siteid WHERE location.siteid = :siteId AND location.location LIKE '%' || :search || '%'" )
  fun searchBySitePaged(siteId: String, search: String): DataSource.Factory<Int, Location>

  /**
   * Deletes every row carrying this catalogId; rows with other ids remain.
   */
  @Query("DELETE FROM location WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM location WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
