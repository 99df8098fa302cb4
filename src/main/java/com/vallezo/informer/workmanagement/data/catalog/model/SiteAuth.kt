/*
 * Pairs a group name with a site id; both are optional.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Each instance gets its own default CatalogIdentifier.
 */
data class SiteAuth
(
        var id: Int? = null,
    var groupName: String? = null,
    var siteId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
