/*
 * Supplies what a RoomCatalogDataHandler needs for the FAILURELIST catalog: the DAO that stores
 * records, a blank FailureList keyed by catalog and record id, and a mapping from incoming
 * attribute names to record fields.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import android.annotation.SuppressLint
import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao

import java.util.Locale

import javax.inject.Inject

class FailureListCatalogHandler @Inject constructor (
        private var failureListDao: FailureListDao

): RoomCatalogDataHandler<FailureList>() {
    override fun getDao(syncCtx: CatalogSyncContext) = failureListDao

    @SuppressLint("DefaultLocale")
    override fun handleAttribute(syncCtx: CatalogSyncContext, failureList: FailureList, pair: CatalogAttrValue) {
        // Names are upper-cased with Locale.US, so "parent" and "Parent" both match "PARENT"
        // whatever the device locale is. Names that are not listed are ignored, and their fields
        // keep their defaults.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "PARENT" -> failureList.parent = pair.asLong()
            "FAILURECODE" -> failureList.failureCode = pair.asString()
            "TYPE" -> failureList.type = pair.asString()
            "ORGID" -> failureList.orgId = pair.asString()
            "FAILURECODE.DESCRIPTION" -> failureList.description = pair.asString()
            else -> {
                // DO NOTHING -- UNKNOWN ATTRIBUTE
            }
        }
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): FailureList {
        // The key combines the catalog's id, widened to Long, with the record id.
        return FailureList(catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId))
    }

    companion object {
        /**
         * IWMHandlerFactory matches this constant to route the catalog to this handler.
         */
        const val CATALOG_NAME = "FAILURELIST"
    }
}
