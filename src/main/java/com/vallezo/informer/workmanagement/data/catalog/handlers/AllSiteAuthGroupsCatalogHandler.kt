/*
 * Builds AllSiteAuthGroups entries from catalog records and returns the injected
 * AllSiteAuthGroupsDao for storage. newInstance pairs the catalog id from the sync context with
 * the record id, and handleAttribute fills the single group name field.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.AllSiteAuthGroups
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao

import java.util.Locale

import javax.inject.Inject

class AllSiteAuthGroupsCatalogHandler @Inject constructor(
    private val allSiteAuthGroupsDao: AllSiteAuthGroupsDao
): RoomCatalogDataHandler<AllSiteAuthGroups>() {
    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<AllSiteAuthGroups> = allSiteAuthGroupsDao
    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): AllSiteAuthGroups {
        return AllSiteAuthGroups(
                catalogIdentifier = CatalogIdentifier(
                    catalogId = syncCtx.catalog.id.toLong(),
                    recordId = recordId
                )
        )
    }

    companion object {
        const val CATALOG_NAME =  "ALLSITE"
    }

    /**
     * Matching is case-insensitive through a Locale.US uppercase. Attributes other than GROUPNAME
     * leave the entry unchanged, so a record with no GROUPNAME keeps the value the entry was
     * constructed with.
     */
    override fun handleAttribute(syncCtx: CatalogSyncContext, groups: AllSiteAuthGroups, pair: CatalogAttrValue) {
        when (pair.attrName.uppercase(Locale.US)) {
            "GROUPNAME" -> groups.groupName = pair.asString()
        }
    }
}
