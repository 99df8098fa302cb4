/*
 * Holds one person record in a data class whose fields all default to null, so an empty instance
 * can be built and filled in later.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Equality and hashing span every constructor property, so changing any var after use as a map key
 * alters the hash.
 */
data class Person
(
    var id: Int? = null,
    var crewId: String? = null,
    var displayName: String? = null,
    var firstName: String? = null,
    var laborCode: String? = null,
    var lastName: String? = null,
    var longDescription: String? = null,
    var name: String? = null,
    var organization: String? = null,
    var personId: String? = null,
    var primaryEmail: String? = null,
    var primaryPhone: String? = null,
    var site: String? = null,
    var supervisor: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
