/*
 * Carries a catalog's profile name, catalog name, description and count, with the count stored as
 * text.
 */
package com.vallezo.informer.workmanagement.data.catalog

data class CatalogInfo(
    val profileName: String,
    val catalogName: String,
    val description: String,
    val count: String
)
