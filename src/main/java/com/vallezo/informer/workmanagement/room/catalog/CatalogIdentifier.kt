/*
 * Pairs an optional catalog id with an optional record id.
 */
package com.vallezo.informer.workmanagement.room.catalog

data class CatalogIdentifier(
    var catalogId : Long? = null,
    var recordId : Long? = null)
