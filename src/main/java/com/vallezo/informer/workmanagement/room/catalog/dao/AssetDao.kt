/*
 * Queries the asset table through Room: the CatalogDao members manage rows by catalogId and
 * recordid, and the rest look assets up by key or location and feed paged searches. Several
 * queries join storeroomsbypers, so only assets whose location appears there are returned.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Asset

@Dao
interface AssetDao : CatalogDao<Asset> {
  companion object {
    const val tableName = "asset"
  }
  @Query("SELECT count(*) FROM asset WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM asset WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Asset?

  @Query("SELECT DISTINCT catalogId FROM asset")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Exact match on both assetnum and siteid; if several rows match, Room returns the first.
   */
  @Query("SELECT * from asset where assetnum = :assetNum AND siteid = :siteId" )
  fun loadAsset(assetNum: String, siteId: String): Asset?

  @Query("SELECT * FROM asset WHERE assetLocalId = :assetLocalId")
  fun loadById(assetLocalId: Int): Asset?

  @Query("SELECT asset.* FROM asset INNER JOIN storeroomsbypers ON asset.location = storeroomsbypers.location where asset.location = :location AND asset.siteid LIKE :siteId AND itemnum = :itemId AND binnum LIKE :binNum" )
  fun fetchAssetsBy(siteId: String, location: String, itemId: Long, binNum: String?): LiveData<List<Asset>>

  @Query("SELECT * FROM asset WHERE location = :locationId")
  fun fetchAssetsByLocationId(locationId: Long): List<Asset>

  /**
   * Substring search over description within one site, skipping rows with isRunning set; for
   * example "pump" becomes '%pump%' and matches "Water pump 3".
   */
  @Query("SELECT * FROM asset WHERE siteid = :siteId AND isRunning = 0  AND description LIKE '%' || :searchString || '%'")
  fun searchBySitePaged(siteId: String, searchString: String): DataSource.Factory<Int, Asset>

  /**
   * siteId and location go through LIKE, so a caller may pass patterns with % or _. An asset whose
   * location appears in several storeroomsbypers rows is listed once per such row.
   */
  @Query("SELECT asset.* FROM asset INNER JOIN storeroomsbypers ON asset.location = storeroomsbypers.location where asset.location LIKE :location AND asset.siteid LIKE :siteId AND asset.isRunning = 0 AND description LIKE '%' || :searchString || '%'")
  fun searchBySiteLocationPaged(siteId: String?, location: String?, searchString: String?): DataSource.Factory<Int, Asset>


  @Query("DELETE FROM asset WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM asset WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
