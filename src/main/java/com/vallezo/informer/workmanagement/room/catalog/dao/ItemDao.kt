/*
 * Reads item rows through Room: the CatalogDao members act per catalogId, and other queries find
 * items by number or local id. Two joins keep only items that have balance rows at a storeroom.
 * tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Item

@Dao
interface ItemDao : CatalogDao<Item> {

  companion object {
    const val tableName = "item"
  }
  @Query("SELECT count(*) FROM item WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query(
    "SELECT * FROM item WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1"
  )
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Item?

  @Query("SELECT DISTINCT catalogId FROM item")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Searches all catalogs by itemnum; LIMIT 1 gives one row even when several catalogs hold the
   * same item.
   */
  @Query(
    "SELECT * from item WHERE itemnum = :itemNum LIMIT 1"
  )
  fun findItemByItemNum(itemNum: String): Item?

  @Query("SELECT * FROM item WHERE itemLocalId = :itemid")
  fun loadItemById(itemid: Int): Item?

  @Query("DELETE FROM item WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Deletes a single record of one catalog; the same recordid under another catalogId remains.
   */
  @Query("DELETE FROM item WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)

  /**
   * An item appears once for each balance row matching the location, site and org, so several
   * matching balance rows repeat it.
   */
  @Query(
    "SELECT item.* FROM item INNER JOIN balance ON item.itemnum = balance.itemnum WHERE balance.storeloc = :location AND balance.siteid LIKE :site AND balance.orgid LIKE :orgId")
  fun fetchItemsWithExistingBalance(site: String, location: String, orgId: String): LiveData<List<Item>>


  @Query(
    "SELECT * FROM item i JOIN spareparts sp ON i.itemnum = sp.itemnum JOIN balance b on b.itemnum = i.itemnum WHERE i.siteid LIKE :site AND b.storeloc LIKE :location AND sp.assetnum LIKE :assetNum"
  )
  fun fetchSparePartItemsWithExistingBalance(assetNum: String, site: String, location: String): LiveData<List<Item>>


}
