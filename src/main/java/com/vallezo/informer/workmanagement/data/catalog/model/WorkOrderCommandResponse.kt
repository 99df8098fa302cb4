/*
 * Holds one work order's fields in a mutable data class. Every descriptive field is nullable and
 * defaults to null, so an instance can be built empty and filled in one property at a time.
 * WorkOrderType tags the record as AVAILABLE or WOHISTORY.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

import java.util.Date

/**
 * Generated equals and hashCode cover every property, including the mutable ones. This includes
 * workorderId and localId, which are non-null and start at 0.
 */
data class WorkOrderCommandResponse(

    var siteid: String? =null,
    var orgId: String? =null,
    var wonum: String? =null,

    var description: String? = null,
    var location: String? = null,
    var locationDescription: String? = null,
    var status: String? = null,
    var statusDate: Date? = null,
    var reportedBy: String? = null,
    var failureCode: String? = null,
    var failureCodeDescription: String? = null,
    var problemCode: String? = null,
    var lead: String? = null,
    var woPriority: String? = null,
    var calcPriority: String? = null,
    var workType: String? = null,
    var reportDate: Date? = null,
    var assetDescription: String? = null,
    var assetNum: String? = null,
    var assetRunning: Boolean? = null,
    var actualStartDate: Date? = null,
    var actualFinishDate: Date? = null,
    var longDescription: String? = null,
    var workorderType: WorkOrderType? = null,

    var workorderId: Long = 0,
    var localId: Long = 0
)
