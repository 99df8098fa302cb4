/*
 * Maps SYNONYMDOMAIN catalog records onto SynonymDomain entities stored through the injected
 * SynonymDomainDao, relying on RoomCatalogDataHandler for page buffering, deletions and reuse of
 * stored rows.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.SynonymDomain
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao

import java.util.Locale

import javax.inject.Inject

class SynonymDomainCatalogHandler @Inject constructor(private var synonymDomainDao: SynonymDomainDao) : RoomCatalogDataHandler<SynonymDomain>() {

    companion object{
        const val CATALOG_NAME = "SYNONYMDOMAIN"
    }

    override fun getDao(syncCtx : CatalogSyncContext) : CatalogDao<SynonymDomain> = synonymDomainDao

    /**
     * New entities are keyed by the current catalog id and the server record id; syncCtx.catalog
     * must be non-null.
     */
    override fun newInstance(syncCtx : CatalogSyncContext  ,  recordId : Long) =
            SynonymDomain(catalogIdentifier = CatalogIdentifier(syncCtx.catalog!!.id.toLong() , recordId))

    override fun handleAttribute(syncCtx : CatalogSyncContext , synonymDomain: SynonymDomain, pair: CatalogAttrValue) {
        // Names are upper-cased with Locale.US, so case in the feed does not matter; every field,
        // MAXVALUE included, is stored as a string, and other attributes are ignored.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "SITEID" -> synonymDomain.site=pair.asString()
            "ORGID" ->  synonymDomain.organization = pair.asString()
            "VALUE" ->  synonymDomain.value = pair.asString()
            "DESCRIPTION" -> synonymDomain.description = pair.asString()
            "MAXVALUE" -> synonymDomain.maxValue= pair.asString()
            "DOMAINID"-> synonymDomain.domainId=pair.asString()
        }
    }

}
