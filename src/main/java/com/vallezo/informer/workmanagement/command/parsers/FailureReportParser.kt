/*
 * Maps failure report leaf elements onto one response object, matching names case-insensitively
 * and skipping unknown ones.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse
import java.util.Locale

class FailureReportParser : SimpleResponseDelegateImpl<FailureReportCommandResponse>() {
    private val fr = FailureReportCommandResponse()

    override fun safeHandleAttribute(attributeName: String, value: String) {
        // The dotted key matches a leaf literally named failurecode.description, which is kept
        // apart from the bare failurecode leaf.
        when (attributeName.toLowerCase(Locale.US)) {
            "failurecode" -> fr.failureCode = value
            "failurecode.description" -> fr.description = value
            "type" -> fr.type = value
        }
    }

    override fun getObject(): FailureReportCommandResponse = fr
}
