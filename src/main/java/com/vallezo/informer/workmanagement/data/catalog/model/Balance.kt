/*
 * Mutable data holder for one inventory balance row; every field has a default, so it can be built
 * empty.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * equals, hashCode and copy cover all thirteen constructor properties, catalogIdentifier included.
 */
data class Balance (
    var id: Int? = null,
    var binNum: String? = null,
    var conditionCode: String? = null,
    var curBal: Double? = null,
    var inventoryId: Long? = null,
    var itemId: Long? = null,
    var itemNum: String? = null,
    var itemSetId: String? = null,
    var location: String? = null,
    var lotNum: String? = null,
    var orgId: String? = null,
    var siteId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
