/*
 * Holds a work order with its failure report, either of which may be null.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

data class WoAndFailure (
    val wo : WorkOrder?,
    val failureReport: FailureReportInfo?
)
