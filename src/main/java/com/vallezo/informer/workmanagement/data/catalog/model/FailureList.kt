/*
 * Mutable data holder for one failure list entry; each default-built instance gets its own new
 * CatalogIdentifier rather than sharing one.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier

data class FailureList (
    var id: Int? = null,
    var description: String? = null,
    var failureCode: String? = null,
    var type: String? = null,
    var parent: Long? = null,
    var orgId: String? = null,
    var catalogIdentifier: CatalogIdentifier = CatalogIdentifier()
)
