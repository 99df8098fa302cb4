/*
 * Mutable record tying an item to a bin, location and site, with every field nullable and
 * defaulting to null.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Each instance gets its own fresh CatalogIdentifier by default, since default arguments are
 * evaluated on every construction.
 */
data class Inventory(
    var id: Int? = null,
    var binNum: String? = null,
    var conditionCode: String? = null,
    var issueUnit: String? = null,
    var itemId: Long? = null,
    var itemNum: String? = null,
    var itemSetId: String? = null,
    var location: String? = null,
    var orgId: String? = null,
    var siteId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
