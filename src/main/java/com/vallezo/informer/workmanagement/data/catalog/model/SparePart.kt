/*
 * Holds one spare part record; every field except catalogIdentifier is nullable and defaults to
 * null.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * itemId is a Long, unlike the Int id.
 */
data class SparePart
(
    var id: Int? = null,
    var assetNum: String? = null,
    var description: String? = null,
    var site: String? = null,
    var organization: String? = null,
    var itemId: Long? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
