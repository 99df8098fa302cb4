/*
 * Parses an available-work search response with SAX and inserts each work order into the local
 * database when its element closes. Leaf text goes to the work order parser except inside an
 * assignments element. There currentParser is null until that element closes and restores it.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.service.xml.NotificationCommandResponseHandler
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao
import javax.inject.Inject
import org.xml.sax.Attributes
import org.xml.sax.SAXException

class SearchAvailableWorkCommandResponseHandler @Inject constructor(
    private var woDao: WorkOrderCommandResponseDao
) : NotificationCommandResponseHandler() {
    private var currentParser: WoCommandResponseParser? = null
    private lateinit var woCommandParser: WoCommandResponseParser

    override fun processResponse() {
        //do nothing
    }

    @Throws(SAXException::class)
    override fun startElement(
        namespaceURI: String?,
        localName: String?,
        qName: String?,
        attributes: Attributes?
    ) {
        // Opening an assignments element clears currentParser. Leaf tags after that point are
        // dropped until the assignments element closes.
        when (localName) {
            "workorder" -> {
                // A fresh parser for each workorder keeps one order's fields from leaking into the
                // next.
                WoCommandResponseParser(WorkOrderType.AVAILABLE).also {
                    woCommandParser = it
                    currentParser = it
                }
            }
            "assignments" -> currentParser = null
        }
        super.startElement(namespaceURI, localName, qName, attributes)
    }

    @Throws(SAXException::class)
    override fun endElement(uri: String?, localName: String?, qName: String?) {
        super.endElement(uri, localName, qName)
        if (localName == null) throw IllegalStateException("localname cannot be null.  now we panic.")
        when (localName) {
            "workorder" -> {
                // Inserts the same instance the parser filled, and a workorder close before any
                // workorder open would hit the uninitialised lateinit field.
                woDao.insert(woCommandParser.getObject())
            }
            "assignments" -> currentParser = woCommandParser
            else -> currentParser?.handleAttribute(localName, currentText)
        }
    }
}
