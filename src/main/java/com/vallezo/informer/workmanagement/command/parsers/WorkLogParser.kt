/*
 * Fills one work log response from leaf names and their text, matching names case-insensitively
 * and ignoring unknown ones.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.utils.asDate
import java.text.ParseException
import java.util.Locale

class WorkLogParser : SimpleResponseDelegateImpl<WorkLogCommandResponse>() {
    private val wl = WorkLogCommandResponse()

    @Throws(ParseException::class)
    override fun safeHandleAttribute(attributeName: String, value: String) {
        // createdate goes through asDate, and if that fails, the base class rethrows the error as
        // a SAXException.
        when (attributeName.toLowerCase(Locale.US)) {
            "description" -> wl.description = value
            "longdescription" -> wl.longDescription = value
            "createdate" -> wl.createdate = value.asDate()
            "createby" -> wl.createby = value
        }
    }

    override fun getObject(): WorkLogCommandResponse = wl
}
