/*
 * Supplies what a RoomCatalogDataHandler needs for the INVENTORY catalog: the DAO for storage, a
 * blank Inventory keyed by catalog and record id, and a mapping from attribute names to Inventory
 * fields.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import android.annotation.SuppressLint
import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Inventory
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao

import java.util.Locale

import javax.inject.Inject

class InventoryCatalogHandler @Inject constructor(
        private var inventoryDao: InventoryDao
) : RoomCatalogDataHandler<Inventory>()  {
    override fun getDao(syncCtx: CatalogSyncContext) = inventoryDao

    @SuppressLint("DefaultLocale")
    override fun handleAttribute(syncCtx: CatalogSyncContext, inventory: Inventory, pair: CatalogAttrValue) {
        // Names are upper-cased with Locale.US before matching, so case does not matter. Dotted
        // names such as ITEM.ITEMID are matched as whole strings and not split. Only ITEM.ITEMID
        // is read as a Long; every other listed value is read as a String. Unlisted names leave
        // their fields untouched.
        when (pair.attrName.toUpperCase(Locale.US)) {
            "SITEID" -> inventory.siteId = pair.asString()
            "LOCATION" -> inventory.location = pair.asString()
            "ITEMNUM" -> inventory.itemNum = pair.asString()
            "ISSUEUNIT" -> inventory.issueUnit = pair.asString()
            "ITEM.ITEMID" -> inventory.itemId = pair.asLong()
            "ORGID" -> inventory.orgId = pair.asString()
            "CONDITIONCODE" -> inventory.conditionCode = pair.asString()
            "ITEMSETID" -> inventory.itemSetId = pair.asString()
            "BINNUM" -> inventory.binNum = pair.asString()
            else -> {
                // DO NOTHING -- UNKNOWN ATTRIBUTE
            }
        }
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): Inventory {
        // The key pairs the sync context's catalog id, converted to Long, with the given record
        // id.
        return Inventory(catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId))
    }

    companion object {
        /**
         * IWMHandlerFactory routes this name to this handler.
         */
        const val CATALOG_NAME = "INVENTORY"
    }
}
