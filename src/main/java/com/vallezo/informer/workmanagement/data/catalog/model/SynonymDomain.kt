/*
 * Holds one synonym domain entry as mutable, null-defaulted fields: domain id, description, value
 * and maxValue, scoped by organization and site, tagged with a catalog identifier.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

data class SynonymDomain(
        var id: Int? = null,
        var domainId: String? = null,
        var description: String? = null,
        var value: String? = null,
        var maxValue: String? = null,
        var organization: String? = null,
        var site: String? = null,
        var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
