/*
 * Handles the server's reply to an attach-document command. endElement collects the change date,
 * web URL, doc info id, doc link id, document value and echoed client id. processResponse, run
 * after parsing, moves the cached attachment to the server's doc info id and rewrites the matching
 * DocLink row with the server values and id.
 */
package com.vallezo.informer.workmanagement.command.handler

import com.vallezo.informer.service.xml.NotificationCommandResponseHandler
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.xml.sax.SAXException

class AttachDocumentCommandResponseHandler : NotificationCommandResponseHandler() {

    internal var changedate: Date? = null
    internal var weburl: String? = null
    internal var docinfoid: Long = 0
    internal var doclinkid: Long = 0
    internal var document: String? = null
    /**
     * The numeric ids default to 0, which is the value used when the reply lacks their element.
     */
    internal var clientid: Long = 0

    @Throws(SAXException::class)
    override fun endElement(uri: String?, localName: String?, qName: String?) {
        // Unlike the other handlers, the superclass runs for every element first, and the matching
        // field is then also set.
        super.endElement(uri, localName, qName)
        when (localName) {
            "changedate" -> changedate = currentDate
            "weburl" -> weburl = currentText
            "docinfoid" -> docinfoid = currentLong
            "doclinkid" -> doclinkid = this.currentLong
            "document" -> document = currentText
            "clientid" -> clientid = this.currentLong
        }
    }

    override fun processResponse() {
        // runBlocking runs the body as a coroutine and blocks the calling thread until it
        // completes.
        runBlocking {
        val attachDocumentLibrary = client.getAttachDocumentLibrary2()
        val docLinksDao = client.getNotificationDao(DocLink::class.java)
        val docLink =
            docLinksDao.queryBuilder().where().eq("localid", clientid).queryForFirst()
        // The cached document is stored under the link's doc info id, or the client id if no link exists
        var original_id = clientid
        if (docLink != null) {
            original_id = docLink!!.docInfoId
        }
        
        // For example, with clientid 12, a link whose docInfoId is 40 and a reply docinfoid of
        // 900, the cached document moves from 40 to 900; without a link it moves from 12.
        attachDocumentLibrary.moveAttachedDocument(original_id, docinfoid, changedate)
        val att = attachDocumentLibrary.getCachedAttachedDocument(docinfoid)
        // The row is rewritten only when the moved document is found under its new id and a link
        // exists.
        if (att != null && docLink != null) {
            val link = docLinksDao.queryForId(docLink.id)
            link.changeDate = changedate
            link.docInfoId = docinfoid
            link.document = document
            link.webUrl = weburl
            link.docLinksId = doclinkid
            // Fields are written while the row still has its old id, and the row is then
            // renumbered to doclinkid.
            docLinksDao.update(link)
            docLinksDao.updateId(link, doclinkid)
        }
    }
}
}
