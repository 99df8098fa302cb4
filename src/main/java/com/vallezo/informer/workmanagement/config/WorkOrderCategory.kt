/*
 * Gson model for one work-order category read from JSON, whose keys are given by the
 * SerializedName annotations on its four string fields.
 */
package com.vallezo.informer.workmanagement.config

import com.google.gson.annotations.SerializedName

data class WorkOrderCategory(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("where-clause")
    var whereClause: String,
    @SerializedName("required-value")
    var requiredOption: String
)
