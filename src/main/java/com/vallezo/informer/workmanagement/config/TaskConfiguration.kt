/*
 * Holds task status codes parsed by Gson and answers whether a given status means complete,
 * cannot-complete, or changeable.
 */
package com.vallezo.informer.workmanagement.config

import com.google.gson.annotations.SerializedName

class TaskConfiguration (
    @SerializedName("require-task-memo")
    var requireTaskMemo: Boolean,

    @SerializedName("task-incomplete-status")
    var taskIncompleteStatus: String,

    @SerializedName("task-complete-status")
    var taskCompleteStatus: String,

    @SerializedName("task-cannotcomplete-status")
    var taskCannotCompleteStatus: String)
{
    fun isComplete(toStatus: String?): Boolean {
        // "COMP" also counts as complete, even when taskCompleteStatus is set to another code.
        return toStatus == taskCompleteStatus || toStatus == "COMP"
    }

    fun cannotComplete(toStatus: String?): Boolean {
        return toStatus == taskCannotCompleteStatus
    }

    fun canChangeStatus(initStatus: String?): Boolean {
        // Only "COMP" and "WAPPR" are blocked, so a null status may change.
        return initStatus != "COMP" && initStatus != "WAPPR"
    }
}
