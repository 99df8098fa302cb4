/*
 * Holds one status-transition rule that Gson parses from hyphenated keys: the target status, the
 * statuses it may follow, its sequence number, and whether actual start or finish dates or a memo
 * are required.
 */
package com.vallezo.informer.workmanagement.config

import com.google.gson.annotations.SerializedName

data class StatusConfiguration (
    @SerializedName("sequence")
    var sequence: Int,

    @SerializedName("to-status")
    var toStatus: String,

    @SerializedName("from-statuses")
    var fromStatuses: MutableList<String>,

    @SerializedName("requires-actual-start-date")
    var requiresActualStartDate: Boolean,

    @SerializedName("requires-actual-finish-date")
    var requiresActualFinishDate: Boolean,

    @SerializedName("requires-memo")
    var requiresMemo: Boolean,
)
