/*
 * Builds one work order response from leaf element names and their text, tagging it with the order
 * type given at construction. Names are matched case-insensitively under the US locale, and
 * unknown names are ignored. Date fields go through asDate and recordid goes through toLong, so
 * malformed text throws, and the base class rethrows that as a SAXException.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType
import com.vallezo.informer.workmanagement.utils.asDate
import java.text.ParseException
import java.util.Locale

class WoCommandResponseParser(val type: WorkOrderType) : SimpleResponseDelegateImpl<WorkOrderCommandResponse>() {

    /**
     * Starts with every field null except the type and two trailing zero values, so a field stays
     * null when its leaf never appears.
     */
    private val wo =
        WorkOrderCommandResponse(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            type, 0, 0
        )

    @Throws(ParseException::class)
    override fun safeHandleAttribute(
        attributeName: String,
        value: String
    ) {
        when (attributeName.toLowerCase(Locale.US)) {
            "actualfinishdate" -> wo.actualFinishDate = value.asDate()
            "description" -> {
                wo.description = value
            }
            "status" -> {
                wo.status = value
            }
            "recordid" -> {
                // toLong throws NumberFormatException on non-numeric text such as 12a.
                wo.workorderId = value.toLong()
            }
            "assetnum" -> {
                wo.assetNum = value
            }
            "actualstartdate" -> {
                wo.actualStartDate = value.asDate()
            }
            "lead" -> {
                wo.lead = value
            }
            "worktype" -> {
                wo.workType = value
            }
            "longdescription" -> {
                wo.longDescription = value
            }
            "wonum" -> {
                wo.wonum = value
            }
            "statusdate" -> {
                wo.statusDate = value.asDate()
            }
            "failurecode.description" -> {
                wo.failureCodeDescription = value
            }
            "location" -> {
                wo.location = value
            }
            "reportdate" -> {
                wo.reportDate = value.asDate()
            }
            "reportedby" -> {
                wo.reportedBy = value
            }

            "failurecode" -> {
                wo.failureCode = value
            }

        }
    }

    /**
     * Returns the live instance, so the history handler's wrapper sees later updates.
     */
    override fun getObject(): WorkOrderCommandResponse {
        return wo
    }

}
