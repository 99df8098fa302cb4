/*
 * Pairs a storeroom with an item number string as one value.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom

data class Params(
    val storeroom: Storeroom,
    val itemNum: String
)
