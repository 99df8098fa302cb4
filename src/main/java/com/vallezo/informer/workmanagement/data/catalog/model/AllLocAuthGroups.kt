/*
 * Holds a nullable group name and id with a catalog identifier.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

/**
 * Plain class, so instances compare by identity.
 */
class AllLocAuthGroups(
    var id: Int? = null,
    var groupName: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
