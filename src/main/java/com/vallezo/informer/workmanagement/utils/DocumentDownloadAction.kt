/*
 * A persisted queue action that records which document to fetch and downloads it when the queue
 * runs it. The no-argument constructor lets ORMLite rebuild a row. The DocLink constructor copies
 * the link's description, change date and id into the stored columns. On execute, those fields go
 * to the repository taken from informerShim.
 */
package com.vallezo.informer.workmanagement.utils

import com.vallezo.informer.exc.ISException
import com.vallezo.informer.model.BaseQueueableAction
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.data.DocumentRepository
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.framework.informerShim
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.util.Date

import kotlinx.coroutines.runBlocking

@DatabaseTable(tableName = "documentdownloadaction")
class DocumentDownloadAction() : BaseQueueableAction() {
    @DatabaseField(columnName = "description")
    private var docDescription: String? = null

    @DatabaseField(columnName = "changedate")
    private var changeDate: Date? = null

    @DatabaseField(columnName = "docinfoid")
    private var docInfoId: Long? = null

    /**
     * Not a database column, so it is looked up again each time an instance is created, including
     * when ORMLite loads a row.
     */
    private val documentRepository: DocumentRepository = informerShim.documentRepository

    /**
     * Construct a Queueable document download action
     */
    constructor(docLink: DocLink) : this() {
        docDescription = docLink.description
        // A link with no change date gets the current time.
        changeDate = docLink.changeDate ?: Date()
        docInfoId = docLink.docInfoId
    }

    override fun execute(queueContext: QueueContext?): Boolean {
        try {
            // Blocks the queue's thread until the download finishes; a null description is sent as
            // an empty string.
            runBlocking {
                documentRepository.downloadFile(docInfoId!!, docDescription ?: "", changeDate!!)
            }
            return true
        } catch (npe: NullPointerException) {
            throw ISException(npe)
        }
    }

    override fun getName(): String {
        return "Document Download"
    }
}
