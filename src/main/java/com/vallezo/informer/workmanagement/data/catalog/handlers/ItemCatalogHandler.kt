/*
 * Supplies what a RoomCatalogDataHandler needs for the ITEM catalog: the DAO for storage, a blank
 * Item keyed by catalog and record id, and a mapping from attribute names to Item fields.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import android.annotation.SuppressLint
import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Item
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao

import java.util.Locale

import javax.inject.Inject

class ItemCatalogHandler @Inject constructor(
        private var itemDao: ItemDao
) : RoomCatalogDataHandler<Item>() {
    override fun getDao(syncCtx: CatalogSyncContext) = itemDao

    @SuppressLint("DefaultLocale")
    override fun handleAttribute(syncCtx: CatalogSyncContext, item: Item, pair: CatalogAttrValue) {
        // Names are upper-cased with Locale.US, so matching ignores case. CONDITIONENABLED and
        // ROTATING are read as booleans and IMGLIB.IMGLIBID as a Long. DESCRIPTION and
        // DESCRIPTION_LONGDESCRIPTION are separate keys that fill different fields. Unlisted names
        // are ignored.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "ITEMNUM" -> item.itemNum = pair.asString()
            "ISSUEUNIT" -> item.issueUnit = pair.asString()
            "CONDITIONENABLED" -> item.conditionEnabled = pair.asBoolean()
            "IMGLIB.IMGLIBID" -> item.imgLibId = pair.asLong()
            "DESCRIPTION" -> item.description = pair.asString()
            "ITEMSETID" -> item.itemSetId = pair.asString()
            "ROTATING" -> item.rotating = pair.asBoolean()
            "LOTTYPE" -> item.lotType = pair.asString()
            "DESCRIPTION_LONGDESCRIPTION" -> item.longDescription = pair.asString()
            else -> {
                // DO NOTHING -- UNKNOWN ATTRIBUTE
            }
        }
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): Item {
        // The key pairs the catalog id, converted to Long, with the record id.
        return Item(catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId))
    }
    companion object {
        /**
         * IWMHandlerFactory matches this constant to route the ITEM catalog here.
         */
        const val CATALOG_NAME = "ITEM"
    }
}
