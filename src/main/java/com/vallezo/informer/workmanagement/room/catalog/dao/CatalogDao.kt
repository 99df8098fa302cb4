/*
 * Declares the per-catalog operations each catalog table DAO implements on top of BaseDao, keyed
 * by catalogId and, for single records, recordid.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import com.vallezo.informer.workmanagement.room.common.BaseDao

interface CatalogDao<T>: BaseDao<T> {
  fun queryCountById(catalogId: Long): Int
  fun findExistingCatalogEntry(catalogId: Long, recordId: Long) : T?
  fun getExistingCatalogIds(): List<Long>
  fun clearCatalogById(catalogId: Long)
  fun deleteByRecordId(catalogId: Long, recordId: Long)
}
