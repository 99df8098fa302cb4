package com.vallezo.informer.workmanagement.config

import com.google.gson.annotations.SerializedName

/**
 * This class is used to parse the Priority configuration.
 *
 * - Parameters:
 * - priority: The numeric value for the record.
 * - description: The text description of the record.
 *
 */
data class PriorityConfiguration(
    @SerializedName("priority")
    internal var priority: Int,

    @SerializedName("description")
    internal var description: String
)
