/*
 * Builds MaxVars entities from MAXVARS catalog records. newInstance creates an empty one keyed by
 * catalog and record id, and handleAttribute copies each recognised attribute into it as a string.
 * getDao hands the base handler the injected MaxVarsDao that stores the result.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.MaxVars
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao

import java.util.Locale

import javax.inject.Inject

class MaxVarsCatalogHandler @Inject constructor(private var assetDao: MaxVarsDao) : RoomCatalogDataHandler<MaxVars>() {

    companion object {
        const val CATALOG_NAME = "MAXVARS"
    }

    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<MaxVars> {
        // The constructor property assetDao holds the MaxVarsDao, so this returns that DAO for
        // every sync context.
        return assetDao
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): MaxVars {
        val catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId)
        return MaxVars(catalogIdentifier = catalogIdentifier)
    }

    override fun handleAttribute(syncCtx: CatalogSyncContext, maxVars: MaxVars, pair: CatalogAttrValue) {
        // Unrecognised names fall through the when with no effect and leave those fields at their
        // initial values. VARVALUE is stored as a string whatever VARTYPE says, and a repeated
        // name overwrites the earlier value.
        when (pair.attrName.uppercase(Locale.US)) {
            "VARNAME" ->
                maxVars.varName = pair.asString()
            "SITEID" ->
                maxVars.siteId = pair.asString()
            "VARTYPE" ->
                maxVars.varType = pair.asString()
            "VARVALUE" ->
                maxVars.varValue = pair.asString()
            "ORGID" ->
                maxVars.orgId = pair.asString()

        }
    }

}
