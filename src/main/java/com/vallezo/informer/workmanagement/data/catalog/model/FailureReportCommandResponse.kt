/*
 * Plain class, not a data class, so equality compares references rather than field values.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

class FailureReportCommandResponse(
    var type: String? = null,
    var description: String? = null,
    var failureCode: String? = null,
    var woLocalId: Long? = null,
    var localid: Long = 0
)
