/*
 * Base for catalog handlers that keep entries of type T in a CatalogDao supplied by each subclass.
 * Initial sync first clears stored entries whose catalog ids are no longer listed under the
 * current catalog's name. Each page then buffers its completed entries and inserts them together
 * when the page completes. getInstance reuses a stored entry with the same catalog and record id
 * before falling back to newInstance.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.exc.ISException
import com.vallezo.informer.model.Catalog
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.service.xml.catalog.ModelBasedCatalogDataHandler
import com.vallezo.informer.workmanagement.data.notification.StatementCloseableWrapper
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao

abstract class  RoomCatalogDataHandler <T> : ModelBasedCatalogDataHandler<T>() {

    abstract fun getDao(syncCtx: CatalogSyncContext) : CatalogDao<T>

    /**
     * Page buffer: emptied by onPageStart, filled by onObjectComplete and written by
     * onPageComplete.
     */
    private val catalogEntries = java.util.ArrayList<T>()

    override fun onInitialSyncStart(syncCtx: CatalogSyncContext) {

        val queryBuilder = syncCtx.informerClient.getCatalogDao(Catalog::class.java).queryBuilder()
                .selectColumns("id")
                .distinct().where().eq("name", syncCtx.catalog?.name).queryRaw().closeableIterator()

        val catalogIds = ArrayList<Long>()

        StatementCloseableWrapper(queryBuilder).use {
            // nextThrow yields null at the end; each raw row holds only the id column, as text,
            // which is parsed to Long.
            var row = queryBuilder.nextThrow()
            while (row != null) {
                catalogIds.add(row[0].toLong())
                row = queryBuilder.nextThrow()
            }
        }

        // Drop locally stored catalogs whose ids are no longer returned by the query
        val catalogIdsNotPresentInNewData =
                getDao(syncCtx).getExistingCatalogIds().minus(catalogIds)

        // For example, stored ids 3, 5 and 7 with queried ids 5 and 7 clear only catalog 3.
        catalogIdsNotPresentInNewData.forEach {
            getDao(syncCtx).clearCatalogById(it.toLong())
        }
    }

    override fun onObjectStart(syncCtx: CatalogSyncContext, catalogEntry: T) {

    }

    override fun onPageStart(syncCtx: CatalogSyncContext) {
        catalogEntries.clear()
    }

    override fun onObjectDelete(syncCtx: CatalogSyncContext, recordId: Long) {
        getDao(syncCtx).deleteByRecordId(syncCtx.catalog!!.id.toLong() ,  recordId)
    }

    @Throws(ISException::class)
    override fun getInstance(context: CatalogSyncContext, recordId: Long): T {
        // Reusing the stored entry lets handleAttribute update it instead of replacing it.
        return getDao(context).findExistingCatalogEntry(context.catalog!!.id.toLong() , recordId) ?: newInstance(context, recordId);
    }

    override fun onObjectComplete(context: CatalogSyncContext, catalogEntry: T) {
        catalogEntries.add( catalogEntry)
    }

    override fun onPageComplete(syncCtx: CatalogSyncContext) {
        getDao(syncCtx).insert(catalogEntries)
    }

    override fun onInitialSyncComplete(syncCtx: CatalogSyncContext) {

    }
    companion object{
        const val CATALOG_NAME = "ALLSITE"
    }
}
