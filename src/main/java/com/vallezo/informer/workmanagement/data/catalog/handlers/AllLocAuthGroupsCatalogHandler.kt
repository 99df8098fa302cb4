/*
 * Fills AllLocAuthGroups entries from catalog records and hands the injected AllLocAuthGroupsDao
 * back for storage. newInstance keys each new entry by the current catalog id and the record id,
 * and handleAttribute then stores the group name.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.AllLocAuthGroups
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao

import java.util.Locale

import javax.inject.Inject

class AllLocAuthGroupsCatalogHandler @Inject constructor(
    private val allLocAuthGroupsDao: AllLocAuthGroupsDao
): RoomCatalogDataHandler<AllLocAuthGroups>() {
    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<AllLocAuthGroups> = allLocAuthGroupsDao
    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): AllLocAuthGroups {
        return AllLocAuthGroups(
            catalogIdentifier = CatalogIdentifier(
                catalogId = syncCtx.catalog.id.toLong(),
                recordId = recordId
            )
        )
    }

    companion object {
        const val CATALOG_NAME =  "ALLAUTH"
    }

    /**
     * Only GROUPNAME sets a field, in any letter case, since the name is uppercased with
     * Locale.US. Every other attribute is ignored, so an entry whose record lacks GROUPNAME keeps
     * whatever groupName it was constructed with.
     */
    override fun handleAttribute(syncCtx: CatalogSyncContext, groups: AllLocAuthGroups, pair: CatalogAttrValue) {
        when (pair.attrName.uppercase(Locale.US)) {
            "GROUPNAME" -> groups.groupName = pair.asString()
        }
    }
}
