/*
 * Maps LOCAUTH catalog records into LocAuth entities. It gives the base handler three things: the
 * LocAuthDao for storage, a factory that creates an empty LocAuth keyed by catalog and record id,
 * and a per-attribute setter. Each incoming attribute is matched by its upper-cased name and
 * written into one string field. Names other than the four handled ones are ignored.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.LocAuth
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao

import java.util.Locale

import javax.inject.Inject

class LocAuthCatalogHandler @Inject constructor(private val locAuthDao: LocAuthDao) :
    RoomCatalogDataHandler<LocAuth>() {

    companion object {
        const val CATALOG_NAME = "LOCAUTH"
    }

    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<LocAuth> {
        return locAuthDao
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): LocAuth {
        // The catalog id is converted to Long and paired with the record id, so catalog 7 and
        // record 42 give CatalogIdentifier(7, 42).
        val catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId)
        return LocAuth(catalogIdentifier = catalogIdentifier)
    }

    override fun handleAttribute(syncCtx: CatalogSyncContext, locAuth: LocAuth, pair: CatalogAttrValue) {
        // Upper-casing with Locale.US makes orgid, OrgId and ORGID all match, and stops locale
        // rules such as the Turkish dotted i from changing the key.
        when (pair.attrName.uppercase(Locale.US)) {
            "ORGID" ->
                locAuth.orgid = pair.asString()
            "SITEID" ->
                locAuth.siteId = pair.asString()
            "LOCATION" ->
                locAuth.location = pair.asString()
            "GROUPNAME" ->
                locAuth.groupName = pair.asString()
        }
    }

}
