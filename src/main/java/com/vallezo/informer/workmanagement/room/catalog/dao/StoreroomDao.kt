/*
 * Reads storeroom rows through Room: CatalogDao members manage them per catalogId, and loadById
 * reads by local key. The site and location queries, plain or paged with a description search, all
 * join storeroomsbypers, so only storerooms whose location appears there come back. tableName
 * repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom

@Dao
interface StoreroomDao : CatalogDao<Storeroom> {
  companion object {
    const val tableName = "storeroom"
  }
  @Query("SELECT count(*) FROM storeroom WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM storeroom WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Storeroom?

  @Query("SELECT DISTINCT catalogId FROM storeroom")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM storeroom WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM storeroom WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)

  /**
   * storeloc must be one of the given codes, and siteid goes through LIKE. A storeroom is repeated
   * for every storeroomsbypers row with its location.
   */
  @Query("SELECT storeroom.* FROM storeroom INNER JOIN storeroomsbypers on storeroom.location = storeroomsbypers.location WHERE storeloc IN (:locations) AND siteid LIKE :siteId")
  fun fetchStoreroomsByLocationAndSiteId(locations: List<String>, siteId: String): LiveData<List<Storeroom>>

  @Query("SELECT storeroom.* FROM storeroom INNER JOIN storeroomsbypers on storeroom.location = storeroomsbypers.location WHERE siteid LIKE :siteId")
  fun fetchStoreroomsBySiteId(siteId: String): LiveData<List<Storeroom>>


  /**
   * Adds a description substring test: search "north" becomes '%north%' and matches "North yard",
   * since SQLite LIKE ignores ASCII case.
   */
  @Query("SELECT storeroom.* FROM storeroom INNER JOIN storeroomsbypers ON storeroom.location = storeroomsbypers.location WHERE storeloc IN (:locations) AND siteid LIKE :siteId AND description LIKE '%' || :search || '%'")
  fun searchStoreroomsByLocationAndSiteIdPaged(locations: List<String>, siteId: String, search: String): DataSource.Factory<Int, Storeroom>

  @Query("SELECT storeroom.* FROM storeroom INNER JOIN storeroomsbypers ON storeroom.location = storeroomsbypers.location WHERE siteid LIKE :siteId AND description LIKE '%' || :search || '%'")
  fun searchStoreroomsBySiteIdPaged(siteId: String, search: String): DataSource.Factory<Int, Storeroom>

  /**
   * Looks up by the local primary key, not by catalogId and recordid.
   */
  @Query("SELECT * FROM storeroom WHERE storeroomLocalId = :id")
  fun loadById(id: Int): Storeroom?
}
