/*
 * Carries a nullable domain id, description and value per organization and site.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Data class: equality compares all seven properties.
 */
data class ALNDomain(
    var id: Int? = null,
    var domainId: String? = null,
    var description: String? = null,
    var value: String? = null,
    var organization: String? = null,
    var site: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
