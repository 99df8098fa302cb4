/*
 * Describes an asset by number, item, location, site and organization, with bin, condition, serial
 * and failure fields and a catalog identifier.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Every one of the sixteen properties has a default, so a no-argument constructor exists, and data
 * equality spans them all.
 */
data class Asset(
    var id: Int? = null,
    var assetNum: String? = null,
    var binNum: String? = null,
    var conditionCode: String? = null,
    var description: String? = null,
    var failureCode: String? = null,
    var itemId: Long? = null,
    var itemNum: String? = null,
    var itemSetId: String? = null,
    var isRunning: Boolean? = null,
    var location: String? = null,
    var locationsId: Long? = null,
    var orgId: String? = null,
    var serialNumber: String? = null,
    var siteId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
