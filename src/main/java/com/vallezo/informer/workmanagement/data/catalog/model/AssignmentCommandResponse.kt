/*
 * Mutable data holder for an assignment response; all fields default, so an empty instance can be
 * filled in later.
 */
package com.vallezo.informer.workmanagement.data.catalog.model

data class AssignmentCommandResponse (
    var wonum: String? = null,
    var taskId: String? = null,
    var status: String? = null,
    var laborCode: String? = null,
    var skillLevel: String? = null,
    var craft: String? = null,
    var amCrew: String? = null,
    var woLocalId: Long? = null,
    var localId: Long = 0
)
