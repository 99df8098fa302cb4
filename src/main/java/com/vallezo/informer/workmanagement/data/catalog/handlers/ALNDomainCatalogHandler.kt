/*
 * Maps one catalog's records onto ALNDomain rows stored through the injected ALNDomainDao. For
 * each record, newInstance creates an entry keyed by the sync context's catalog id and the given
 * record id. handleAttribute then copies each recognized attribute onto that entry as a string.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao

import java.util.Locale

import javax.inject.Inject

class ALNDomainCatalogHandler @Inject constructor(
    private var alnDomainDao: ALNDomainDao
): RoomCatalogDataHandler<ALNDomain>() {
    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<ALNDomain> = alnDomainDao
    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): ALNDomain {
        return ALNDomain(
                catalogIdentifier = CatalogIdentifier(
                    catalogId = syncCtx.catalog.id.toLong(),
                    recordId = recordId
                )
        )
    }

    companion object {
        const val CATALOG_NAME =  "ALNDOMAIN"
    }

    /**
     * Names are uppercased with Locale.US, so matching ignores case and the device's default
     * locale cannot change the result. A name outside the five listed, such as "siteid2", falls
     * through the when and is dropped.
     */
    override fun handleAttribute(syncCtx: CatalogSyncContext, alnDomain: ALNDomain, pair: CatalogAttrValue) {
        when (pair.attrName.uppercase(Locale.US)) {
            "SITEID" -> alnDomain.site = pair.asString()
            "ORGID" -> alnDomain.organization = pair.asString()
            "VALUE" -> alnDomain.value = pair.asString()
            "DESCRIPTION" -> alnDomain.description = pair.asString()
            "DOMAINID" -> alnDomain.domainId = pair.asString()
        }
    }
}
