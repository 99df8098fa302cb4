/*
 * Bundles a search string with a CreatedWoInfo as one immutable value.
 */
package com.vallezo.informer.workmanagement.data.catalog

data class SearchWithInfo(val searchString : String, val createdWoInfo: CreatedWoInfo)
