/*
 * Mutable item record whose fields all start as null, so callers must null-check flags such as
 * rotating and conditionEnabled before use.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Data class equality compares every property, including id and catalogIdentifier.
 */
data class Item(
    var id: Int? = null,
    var conditionEnabled: Boolean? = null,
    var description: String? = null,
    var imgLibId: Long? = null,
    var issueUnit: String? = null,
    var itemNum: String? = null,
    var itemSetId: String? = null,
    var longDescription: String? = null,
    var lotType: String? = null,
    var rotating: Boolean? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
