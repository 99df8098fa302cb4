/*
 * Collects assignment fields from leaf element names and their text into one response object, and
 * getObject hands back that same instance once the element closes.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse
import java.util.Locale

class AssignmentParser : SimpleResponseDelegateImpl<AssignmentCommandResponse>() {
    private val assignment = AssignmentCommandResponse()

    override fun safeHandleAttribute(attributeName: String, value: String) {
        // Lower-casing with Locale.US makes WONUM and wonum match alike, and names not listed here
        // are ignored without error.
        when (attributeName.toLowerCase(Locale.US)) {
            "amcrew" -> assignment.amCrew = value
            "status" -> assignment.status = value
            "taskid" -> assignment.taskId = value
            "laborcode" -> assignment.laborCode = value
            "craft" -> assignment.craft = value
            "wonum" -> assignment.wonum = value
            "skilllevel" -> assignment.skillLevel = value
        }
    }

    override fun getObject(): AssignmentCommandResponse = assignment
}
