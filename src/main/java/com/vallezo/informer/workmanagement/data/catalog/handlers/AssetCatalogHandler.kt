/*
 * Turns catalog records into Asset entries for the injected AssetDao and links each one to a
 * location. newInstance keys an entry by catalog id and record id, and handleAttribute parses the
 * known attributes as strings, longs or a boolean. onObjectComplete then resolves the stored
 * locations id into a location through LocationDao before passing the entry on to the base class.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao

import java.util.Locale

import javax.inject.Inject

class AssetCatalogHandler @Inject constructor(
    private val assetDao: AssetDao,
    private val locationDao: LocationDao
): RoomCatalogDataHandler<Asset>() {
    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<Asset> = assetDao
    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): Asset {
        return Asset(
            catalogIdentifier = CatalogIdentifier(
                catalogId = syncCtx.catalog.id.toLong(),
                recordId = recordId
            )
        )
    }

    companion object {
        const val CATALOG_NAME =  "ASSET"
    }

    /**
     * Reads locationsId, so it relies on LOCATION.LOCATIONSID having been handled for this entry
     * beforehand. If that id is null, or LocationDao finds no row for it, location is left
     * untouched. The base call comes last so the entry it receives already carries the resolved
     * location.
     */
    override fun onObjectComplete(context: CatalogSyncContext, catalogEntry: Asset) {
        catalogEntry.locationsId?.let { locationsId ->
            val location = locationDao.fetchLocationByRecordId(locationsId)
            location?.let { entry ->
                catalogEntry.location = entry.location
            }
        }
        super.onObjectComplete(context, catalogEntry)
    }

    /**
     * Dotted names such as ITEM.ITEMID and LOCATION.LOCATIONSID are matched as whole strings after
     * a Locale.US uppercase, and any name not listed is skipped.
     */
    override fun handleAttribute(syncCtx: CatalogSyncContext, asset: Asset, pair: CatalogAttrValue) {
        when (pair.attrName.uppercase(Locale.US)) {
            "SERIALNUM" -> asset.serialNumber = pair.asString()
            "SITEID" -> asset.siteId = pair.asString()
            "ITEMNUM" -> asset.itemNum = pair.asString()
            "ITEM.ITEMID" -> asset.itemId = pair.asLong()
            "FAILURECODE" -> asset.failureCode = pair.asString()
            "ORGID" -> asset.orgId = pair.asString()
            "CONDITIONCODE" -> asset.conditionCode = pair.asString()
            "ASSETNUM" -> asset.assetNum = pair.asString()
            "DESCRIPTION" -> asset.description = pair.asString()
            "ITEMSETID" -> asset.itemSetId = pair.asString()
            "LOCATION.LOCATIONSID" -> asset.locationsId = pair.asLong()
            "BINNUM" -> asset.binNum = pair.asString()
            "ISRUNNING" -> asset.isRunning = pair.asBoolean()
        }

    }
}
