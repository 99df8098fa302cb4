/*
 * Handles the server's reply to an add-actual-material command. endElement stores recordid and
 * clientid during parsing, and processResponse then renumbers the MatUseTrans row whose localid
 * equals clientid to the server's recordid.
 */
package com.vallezo.informer.workmanagement.command.handler

import com.vallezo.informer.exc.ISException
import com.vallezo.informer.service.xml.NotificationCommandResponseHandler
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import org.xml.sax.SAXException

class AddActualMaterialCommandResponseHandler : NotificationCommandResponseHandler() {

    internal var recordid: Long? = null
    internal var clientid: Long? = null

    @Throws(SAXException::class)
    override fun endElement(uri: String?, localName: String, qName: String?) {
        // recordid and clientid are kept here, and any other element falls through to the
        // superclass handler.
        when (localName) {
            "recordid" -> recordid = currentLong
            "clientid" -> clientid = currentLong
            else -> super.endElement(uri, localName, qName)
        }
    }

    @Throws(ISException::class)
    override fun processResponse() {
        val dao = client.getNotificationDao(MatUseTrans::class.java)
        val trans = dao.queryBuilder().where().eq("localid", clientid).queryForFirst()
        if (trans != null) {
            // If the row's id already equals recordid, for example both 57, no update is issued.
            val id = trans.id
            // Replace the local id with the server-assigned record id
            if (id != recordid) {
                dao.updateId(trans, recordid)
            }
        }
    }
}
