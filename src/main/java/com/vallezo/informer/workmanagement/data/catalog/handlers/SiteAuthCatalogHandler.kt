/*
 * Maps SITEAUTH catalog records onto SiteAuth entities stored through the injected SiteAuthDao,
 * with buffering, deletion and reuse of stored rows inherited from RoomCatalogDataHandler.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.SiteAuth
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao

import java.util.Locale

import javax.inject.Inject

class SiteAuthCatalogHandler @Inject constructor(private val siteAuthDao : SiteAuthDao) : RoomCatalogDataHandler<SiteAuth>() {

    companion object{
        const val CATALOG_NAME = "SITEAUTH"
    }

    override fun getDao(syncCtx : CatalogSyncContext) : CatalogDao<SiteAuth> = siteAuthDao

    /**
     * Keys a new entity by the current catalog id and the server record id; syncCtx.catalog must
     * be non-null.
     */
    override fun newInstance(syncCtx : CatalogSyncContext  ,  recordId : Long) =
            SiteAuth(catalogIdentifier = CatalogIdentifier(syncCtx.catalog!!.id.toLong() , recordId))

    override fun handleAttribute(syncCtx : CatalogSyncContext , siteAuth: SiteAuth, pair: CatalogAttrValue) {
        // Upper-casing with Locale.US makes matching case-insensitive regardless of the device
        // locale; unlisted attributes leave the entity unchanged.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "SITEID" -> siteAuth.siteId = pair.asString()
            "GROUPNAME" ->  siteAuth.groupName = pair.asString()
        }
    }
}
