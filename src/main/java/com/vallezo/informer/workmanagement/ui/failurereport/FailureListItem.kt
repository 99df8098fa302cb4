/*
 * Pairs a label and an optional subLabel with the optional FailureList they describe.
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import com.vallezo.informer.workmanagement.data.catalog.model.FailureList

data class FailureListItem(
    val failureList: FailureList? = null,
    val label: String?,
    val subLabel: String? = null,
)
