/*
 * Converts catalog records into Balance entries stored via the injected BalanceDao. newInstance
 * creates each entry with the sync context's catalog id and the record id, and handleAttribute
 * then fills its fields one attribute at a time.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao

import java.util.Locale

import javax.inject.Inject

class BalanceCatalogHandler @Inject constructor(
    private var balanceDao: BalanceDao
): RoomCatalogDataHandler<Balance>() {
    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<Balance> = balanceDao
    /**
     * catalogIdentifier is the only field set here; the rest keep their constructor defaults until
     * matching attributes arrive.
     */
    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): Balance {
        return Balance(
                catalogIdentifier = CatalogIdentifier(
                    catalogId = syncCtx.catalog.id.toLong(),
                    recordId = recordId
                )
        )
    }

    companion object {
        const val CATALOG_NAME =  "BALANCE"
    }


    /**
     * Uppercasing with Locale.US makes names like curbal and CurBal match alike, and dotted names
     * such as INVENTORY.INVENTORYID are compared whole. Ids are read as longs and CURBAL as a
     * double, so a fractional balance like 2.5 is kept. Unlisted attributes are skipped.
     */
    override fun handleAttribute(syncCtx: CatalogSyncContext, balance: Balance, pair: CatalogAttrValue) {
        when (pair.attrName.uppercase(Locale.US)) {
            "LOTNUM" -> balance.lotNum = pair.asString()
            "SITEID" -> balance.siteId = pair.asString()
            "INVENTORY.INVENTORYID" -> balance.inventoryId = pair.asLong()
            "LOCATION" -> balance.location = pair.asString()
            "ITEMNUM" -> balance.itemNum = pair.asString()
            "ITEM.ITEMID" -> balance.itemId = pair.asLong()
            "ORGID" -> balance.orgId = pair.asString()
            "CONDITIONCODE" -> balance.conditionCode = pair.asString()
            "ITEMSETID" -> balance.itemSetId = pair.asString()
            "BINNUM" -> balance.binNum = pair.asString()
            "CURBAL" -> balance.curBal = pair.asDouble()
        }

    }
}
