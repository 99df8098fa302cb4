/*
 * Maps SPAREPART catalog records onto SparePart entities stored through the injected SparePartDao;
 * paging, deletion and reuse of stored rows come from RoomCatalogDataHandler.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.SparePart
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao

import java.util.Locale

import javax.inject.Inject

class SparePartCatalogHandler @Inject constructor(private var sparePartDao : SparePartDao) : RoomCatalogDataHandler<SparePart>(){

    companion object{
        const val CATALOG_NAME = "SPAREPART"
    }

    override fun getDao(syncCtx : CatalogSyncContext) : CatalogDao<SparePart> = sparePartDao

    /**
     * Fresh entries carry only their catalog and record id; handleAttribute fills in the rest as
     * attributes arrive.
     */
    override fun newInstance(syncCtx : CatalogSyncContext  ,  recordId : Long) =
            SparePart(catalogIdentifier = CatalogIdentifier(syncCtx.catalog!!.id.toLong() , recordId))

    override fun handleAttribute(syncCtx : CatalogSyncContext , sparePart: SparePart, pair: CatalogAttrValue) {
        // Names are upper-cased with Locale.US before matching, so "item.itemId" matches too; any
        // other attribute is ignored.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "SITEID" -> sparePart.site=pair.asString()

            "ITEM.ITEMID"-> sparePart.itemId=pair.asLong()

            "ORGID" ->  sparePart.organization = pair.asString()
            "ASSETNUM" ->  sparePart.assetNum = pair.asString()
            "DESCRIPTION" -> sparePart.description = pair.asString()
        }

    }
}
