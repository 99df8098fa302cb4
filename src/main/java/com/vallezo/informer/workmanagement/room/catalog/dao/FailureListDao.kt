package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList

@Dao
interface FailureListDao : CatalogDao<FailureList> {
  companion object {
    const val tableName = "failurelist"
  }
  @Query("SELECT count(*) FROM failurelist WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  /**
   * A catalog entry is matched on catalogId and recordid together.
   */
  @Query("SELECT * FROM failurelist WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): FailureList?

  @Query("SELECT DISTINCT catalogId FROM failurelist")
  override fun getExistingCatalogIds(): List<Long>

  @Query("DELETE FROM failurelist WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM failurelist WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)

  /**
   * Looks up by the local primary key, not by the recordid used for catalog records.
   */
  @Query("SELECT * FROM failurelist WHERE failureLocalId = :localid")
  fun loadByLocalId(localid: Int): FailureList?

  @Query("SELECT * FROM failurelist WHERE failureCode = :code LIMIT 1")
  fun findFailureCode(code: String): FailureList?

  @Query("SELECT * FROM failurelist WHERE failureCode = :code AND parentCode = :parentCode AND type = 'problem' LIMIT 1")
  fun lookupFailurePCR(code: String?, parentCode: Long?): FailureList?

  @Query("SELECT * FROM failurelist WHERE failureCode = :code AND type = 'class' LIMIT 1")
  fun lookupFailureClass(code: String?): FailureList?

  @Query("SELECT * FROM failurelist")
  fun fetchFailureCodes(): List<FailureList>

  /**
   * Lists rows of type problem whose classId equals parentCode; an unmatched class yields an empty
   * list.
   */
  @Query("SELECT * FROM failurelist WHERE classId = :parentCode AND type = 'problem'")
  fun fetchFailureCodesWithParent(parentCode: Long): List<FailureList>
}
