/*
 * Carries one work log from a command response; localid defaults to 0, while woLocalId and the
 * other fields stay null until set.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import java.util.Date

data class WorkLogCommandResponse(
        var createdate: Date? = null,
        var createby: String? = null,
        var description: String? = null,
        var longDescription: String? = null,
        var woLocalId: Long?=null,
        var localid: Long = 0
)
