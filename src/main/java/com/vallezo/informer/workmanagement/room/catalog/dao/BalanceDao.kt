/*
 * Reads balance rows through Room, with the CatalogDao members scoped by catalogId and further
 * lookups by recordid, local id or item. The item query joins storeroomsbypers, so it only returns
 * balances whose storeloc appears there. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Balance

@Dao
interface BalanceDao : CatalogDao<Balance> {
  companion object {
    const val tableName = "balance"
  }
  /**
   * Counts only the rows of the given catalog; an unknown catalogId gives 0.
   */
  @Query("SELECT count(*) FROM balance WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  /**
   * Returns null when the pair is absent; LIMIT 1 keeps the result to one row if the pair is
   * stored twice.
   */
  @Query("SELECT * FROM balance WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Balance?

  @Query("SELECT DISTINCT catalogId FROM balance")
  override fun getExistingCatalogIds(): List<Long>

  /**
   * Matches recordid across all catalogs, unlike findExistingCatalogEntry, which also requires
   * catalogId.
   */
  @Query("SELECT * FROM balance WHERE recordid = :recordId")
  fun fetchBalance(recordId: Long): Balance?

  @Query("SELECT * FROM balance WHERE balanceLocalId = :id")
  fun loadByLocalId(id: Int): Balance?

  @Query("SELECT balance.* FROM balance INNER JOIN storeroomsbypers ON balance.storeloc = storeroomsbypers.location where balance.storeloc LIKE :location AND balance.siteid LIKE :siteId AND balance.orgid LIKE :orgId AND itemnum LIKE :itemNum" )
  fun fetchBalancesForItem(location: String, siteId: String, orgId: String, itemNum: String): LiveData<List<Balance>>


  /**
   * Removes every row of one catalog; rows of other catalogs stay.
   */
  @Query("DELETE FROM balance WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM balance WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)
}
