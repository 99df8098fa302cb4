/*
 * Holds one named variable with its type and string value, scoped by organization and site.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Nullable fields default to null, and catalogIdentifier defaults to a new CatalogIdentifier().
 */
data class MaxVars(
    var id: Int? = null,
    var orgId: String? = null,
    var siteId: String? = null,
    var varName: String? = null,
    var varType: String? = null,
    var varValue: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
