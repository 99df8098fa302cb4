/*
 * Holds one storeroom record as mutable, null-defaulted fields, plus a catalog identifier that
 * gets a fresh default instance when omitted.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

data class Storeroom(
        var id: Int? = null,
        var description: String? = null,
        var location: String? = null,
        var orgId: String? = null,
        var siteId: String? = null,
        var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
