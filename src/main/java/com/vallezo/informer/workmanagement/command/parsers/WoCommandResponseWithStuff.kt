/*
 * Groups one work order with the failure reports, work logs and assignments nested under it, so
 * the history handler can insert them together. The lists are mutable and are filled while
 * parsing.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse

class WoCommandResponseWithStuff(
    var workOrderCommandResponse: WorkOrderCommandResponse = WorkOrderCommandResponse(),
    val failureReports: ArrayList<FailureReportCommandResponse> = arrayListOf(),
    val worklogs: ArrayList<WorkLogCommandResponse> = arrayListOf(),
    val assignments: ArrayList<AssignmentCommandResponse> = arrayListOf()
)
