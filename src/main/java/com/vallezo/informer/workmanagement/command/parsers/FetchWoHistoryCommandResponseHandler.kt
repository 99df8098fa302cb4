/*
 * Streams a work order history response through SAX callbacks and saves each work order, with its
 * nested failure reports, work logs and assignments, to the local database. startElement picks the
 * parser for an opening element, and endElement hands each closing leaf's text to that parser.
 * Closing a child element adds its object to the shared WoCommandResponseWithStuff and hands
 * control back to the work order parser.
 */
package com.vallezo.informer.workmanagement.command.parsers

import com.vallezo.informer.service.xml.NotificationCommandResponseHandler
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao
import javax.inject.Inject
import org.xml.sax.Attributes
import org.xml.sax.SAXException

class FetchWoHistoryCommandResponseHandler @Inject constructor(
    private var woDao: WorkOrderCommandResponseDao,
    private var frDao: FailureReportCommandResponseDao,
    private var wlDao: WorkLogCommandResponseDao,
    private var asDao: AssignmentCommandResponseDao
) : NotificationCommandResponseHandler() {
    /**
     * Receives leaf text, and points at a child parser only between that child's open and close
     * tags.
     */
    private var currentParser: SimpleResponseDelegate<*>? = null
    /**
     * Lets a child's close restore the work order parser for later leaves.
     */
    private var woParser: SimpleResponseDelegate<*>? = null
    /**
     * A child or workorder close before any workorder open would read this lateinit field
     * uninitialised.
     */
    private lateinit var fetchedWoWithStuff: WoCommandResponseWithStuff

    override fun processResponse() {
        //do nothing
    }

    @Throws(SAXException::class)
    override fun startElement(
        namespaceURI: String,
        localName: String,
        qName: String,
        attributes: Attributes
    ) {
        super.startElement(namespaceURI, localName, qName, attributes)
        when (localName) {
            "workorder" -> {
                val parser = WoCommandResponseParser(WorkOrderType.WOHISTORY).also {
                    this.currentParser = it
                    this.woParser = it
                }

                // Wraps the parser's own instance, so leaves handled later still update the
                // wrapped work order.
                WoCommandResponseWithStuff(parser.getObject()).also {
                    this.fetchedWoWithStuff = it
                }
            }
            "failurereport" -> {
                currentParser = FailureReportParser()
            }
            "worklog" -> {
                currentParser = WorkLogParser()
            }
            "assignment" -> {
                currentParser = AssignmentParser()
            }
        }
    }

    @Throws(SAXException::class)
    override fun endElement(uri: String?, localName: String?, qName: String?) {
        super.endElement(uri, localName, qName)
        if (localName == null) throw IllegalStateException("localname cannot be null.  now we panic.")
        when (localName) {
            "workorder" -> {
                insertWoWithStuff(fetchedWoWithStuff)
            }
            "failurereport" -> {
                (currentParser as? FailureReportParser)?.getObject()?.let {
                    fetchedWoWithStuff.failureReports.add(it)
                }
                // Without this reset, leaves after the child would keep going to the finished
                // child parser.
                currentParser = woParser
            }
            "worklog" -> {
                (currentParser as? WorkLogParser)?.getObject()?.let {
                    fetchedWoWithStuff.worklogs.add(it)
                }
                currentParser = woParser
            }
            "assignment" -> {
                (currentParser as? AssignmentParser)?.getObject()?.let {
                    fetchedWoWithStuff.assignments.add(it)
                }
                currentParser = woParser
            }
            else -> {
                // Any other close is treated as a leaf, and names the current parser does not know
                // are dropped without error.
                currentParser?.handleAttribute(localName, currentText)
            }
        }
    }

    private fun insertWoWithStuff(fetchedWoWithStuff: WoCommandResponseWithStuff) {
        // The work order goes in first because its insert result becomes woLocalId on every
        // assignment, work log and failure report inserted after it.
        val woId = woDao.insert(fetchedWoWithStuff.workOrderCommandResponse)

        fetchedWoWithStuff.assignments.forEach { it.woLocalId = woId }
        asDao.insert(fetchedWoWithStuff.assignments)

        fetchedWoWithStuff.worklogs.forEach { it.woLocalId = woId }
        wlDao.insert(fetchedWoWithStuff.worklogs)

        fetchedWoWithStuff.failureReports.forEach { it.woLocalId = woId }
        frDao.insert(fetchedWoWithStuff.failureReports)
    }
}
