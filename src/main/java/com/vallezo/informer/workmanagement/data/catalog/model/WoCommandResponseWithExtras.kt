package com.vallezo.informer.workmanagement.data.catalog.model

/**
 * Aux class to make extras resolution easy when commands happen
 */
class WoCommandResponseWithExtras {
    var wo: WorkOrderCommandResponse? = null
    /**
     * The extras lists start empty rather than null, so responses can be appended without null
     * checks.
     */
    var workLogs: MutableList<WorkLogCommandResponse> = mutableListOf()
    var failureReports: MutableList<FailureReportCommandResponse> = mutableListOf()
    var assignments: MutableList<AssignmentCommandResponse> = mutableListOf()
}
