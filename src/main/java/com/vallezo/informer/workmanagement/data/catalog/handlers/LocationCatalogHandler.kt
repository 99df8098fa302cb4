/*
 * Turns LOCATIONS catalog records into Location entities and, as each one finishes, pushes its
 * location code onto the assets linked to it. The base handler uses getDao for storage and
 * newInstance to create an empty Location keyed by catalog and record id. It fills fields with
 * handleAttribute one attribute at a time and calls onObjectComplete once a record is done. Both
 * LocationDao and AssetDao are injected.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao

import java.util.Locale

import javax.inject.Inject

class LocationCatalogHandler @Inject constructor(private val locationDao: LocationDao, private val assetDao: AssetDao) :
    RoomCatalogDataHandler<Location>() {

    companion object {
        const val CATALOG_NAME = "LOCATIONS"
    }

    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<Location> {
        return locationDao
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): Location {
        val catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId)
        return Location(catalogIdentifier = catalogIdentifier)
    }

    override fun onObjectComplete(context: CatalogSyncContext, catalogEntry: Location) {
        // Copy the location code onto every asset stored under this location record
        val assets = assetDao.fetchAssetsByLocationId(catalogEntry.catalogIdentifier.recordId!!)
        assets.forEach {
            // Takes whatever LOCATION value handleAttribute set; if that attribute never arrived,
            // assets get the field's initial value.
            it.location = catalogEntry.location
        }
        // An empty asset list still reaches insert, and the assets are written before the
        // superclass handling runs.
        assetDao.insert(assets)
        super.onObjectComplete(context, catalogEntry)
    }

    override fun handleAttribute(syncCtx: CatalogSyncContext, location: Location, pair: CatalogAttrValue) {
        when (pair.attrName.uppercase(Locale.US)) {
            "SITEID" ->
                location.siteId = pair.asString()
            "LOCATION" ->
                location.location = pair.asString()
            "DESCRIPTION" ->
                location.description = pair.asString()
            "SERVICEADDRESS.LATITUDEY" ->
                location.serviceAddressLat = pair.asDouble()
            "SERVICEADDRESS.LONGITUDEX" ->
                location.serviceAddressLong = pair.asDouble()
            "ORGID" ->
                location.orgId = pair.asString()
        }
    }

}
