/*
 * Builds NumericDomain entries from NUMERICDOMAIN catalog records and stores them through the
 * injected NumericDomainDao that getDao returns. Each record starts as an empty NumericDomain
 * keyed by catalog and record id. handleAttribute then fills it one attribute at a time, so the
 * order of attributes does not matter.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.NumericDomain
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao

import java.util.Locale

import javax.inject.Inject

class NumericDomainCatalogHandler @Inject constructor(private var alnDomainDao: NumericDomainDao) :
    RoomCatalogDataHandler<NumericDomain>() {

    companion object {
        const val CATALOG_NAME = "NUMERICDOMAIN"
    }

    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<NumericDomain> {
        // The field alnDomainDao holds the injected NumericDomainDao, which is returned whatever
        // syncCtx is passed.
        return alnDomainDao
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): NumericDomain {
        val catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId)
        return NumericDomain(catalogIdentifier = catalogIdentifier)
    }

    override fun handleAttribute(syncCtx: CatalogSyncContext, alnDomain: NumericDomain, pair: CatalogAttrValue) {
        // SITEID and ORGID land in site and organization, and VALUE is the only attribute parsed
        // with asDouble. Any other name is ignored.
        when (pair.attrName.uppercase(Locale.US)) {
            "SITEID" ->
                alnDomain.site = pair.asString()
            "ORGID" ->
                alnDomain.organization = pair.asString()
            "VALUE" ->
                alnDomain.value = pair.asDouble()
            "DESCRIPTION" ->
                alnDomain.description = pair.asString()
            "DOMAINID" ->
                alnDomain.domainId = pair.asString()
        }
    }

}
