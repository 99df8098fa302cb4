/*
 * Holds one numeric value of a domain, with its description, organization and site.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * The value is a nullable Double, so it stays null rather than zero when absent.
 */
data class NumericDomain(
    var id: Int? = null,
    var domainId: String? = null,
    var description: String? = null,
    var value: Double? = null,
    var organization: String? = null,
    var site: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
