/*
 * Gson model for one work-order sort option, pairing a title with JSON keys order-by-field and
 * required-value.
 */
package com.vallezo.informer.workmanagement.config

import com.google.gson.annotations.SerializedName

data class WorkOrderSort(
    @SerializedName("title")
    var title: String,
    @SerializedName("order-by-field")
    var orderbyClause: String,
    @SerializedName("required-value")
    var requiredOption: String
)
