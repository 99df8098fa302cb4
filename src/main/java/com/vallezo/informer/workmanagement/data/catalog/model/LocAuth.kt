/*
 * Links a group name to a location, organisation and site; every field but catalogIdentifier is
 * optional and defaults to null.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

data class LocAuth(
    var id: Int? = null,
    var groupName: String? = null,
    var location: String? = null,
    var orgid: String? = null,
    var siteId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
