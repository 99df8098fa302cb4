/*
 * Holds one location entry with organization and site keys and optional latitude and longitude.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Every field has a default, so Location() builds an empty instance.
 */
data class Location(
    var id: Int? = null,
    var description: String? = null,
    var location: String? = null,
    var orgId: String? = null,
    var serviceAddressLat: Double? = null,
    var serviceAddressLong: Double? = null,
    var siteId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
