/*
 * Maps STOREROOM catalog records onto Storeroom entities stored through the injected StoreroomDao,
 * reusing RoomCatalogDataHandler's page buffering, deletions and stored-row lookup.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao

import java.util.Locale

import javax.inject.Inject

class StoreroomCatalogHandler @Inject constructor(private var storeroomDao: StoreroomDao) : RoomCatalogDataHandler<Storeroom>() {

    companion object{
        const val CATALOG_NAME = "STOREROOM"
    }

    override fun getDao(syncCtx : CatalogSyncContext) : CatalogDao<Storeroom> = storeroomDao

    /**
     * Keys a new storeroom by the current catalog id and the server record id; a null
     * syncCtx.catalog throws here.
     */
    override fun newInstance(syncCtx : CatalogSyncContext  ,  recordId : Long) =
            Storeroom(catalogIdentifier = CatalogIdentifier(syncCtx.catalog!!.id.toLong() , recordId))

    override fun handleAttribute(syncCtx : CatalogSyncContext , storeroom: Storeroom, pair: CatalogAttrValue) {
        // Matching upper-cases names with Locale.US, independent of the device locale; all four
        // fields are read as strings and unknown attributes are skipped.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "SITEID" -> storeroom.siteId=pair.asString()
            "LOCATION" -> storeroom.location=pair.asString()
            "ORGID" ->  storeroom.orgId = pair.asString()
            "DESCRIPTION" -> storeroom.description = pair.asString()
        }

    }
}
