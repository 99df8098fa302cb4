package com.vallezo.informer.workmanagement.command

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.persist.SqlPersistenceException
import com.vallezo.informer.model.FileTransferAction
import com.vallezo.informer.model.QueuedJob
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import java.sql.SQLException

/**
 * Command for attaching a document to a workorder.
 *
 * If a file transfer for the document is still pending, that transfer becomes a dependency
 * of this command, and once it completes its file id is used as the document id.
 */
@InformerCommand(name = AttachDocumentCommand.Companion.COMMAND)
class AttachDocumentCommand
@JvmOverloads constructor(workorder: WorkOrder? = null) : WorkOrderDependentCommand(workorder) {
    @JvmField
    @InformerAttribute(name = "app")
    var app: String? = null
    @JvmField
    @InformerAttribute(name = "clientid")
    var clientid: Long? = null
    @JvmField
    @InformerAttribute(name = "doctype")
    var doctype: String? = null
    @JvmField
    @InformerAttribute(name = "objectName")
    var objectName: String? = null
    @JvmField
    @InformerAttribute(name = "recordId")
    var recordId: Long? = -1L
    @JvmField
    @InformerAttribute(name = "documentId")
    var documentId: Long? = -1L
    @JvmField
    @InformerAttribute(name = "addFolderToType")
    var addFolderToType: Boolean? = true

    override fun getName(): String = COMMAND

    @Throws(ISException::class)
    override fun findDependency(qCtx: QueueContext): QueuedJob? {
        try {
            // documentId holds the transfer's client id until a transfer completes. Rows match on
            // "clientid". DocumentRepository.uploadFile queues the transfer and this command under
            // the queue's lock, so the transfer has not started here and becomes the dependency;
            // onDependencyCompleted then swaps in its file id.
            val fileTransferJobs =
                qCtx.informerClient.getNotificationDao(FileTransferAction::class.java)
                    .queryBuilder().where().eq("clientid", documentId)
                    .query()
            for (ftj in fileTransferJobs!!) {
                val dep = ftj!!.queuedJob
                // Transfers in status 6 or 5 are not waited for
                if (dep!!.status == QueuedJob.STATUS_EXECUTED
                    || dep.status == QueuedJob.STATUS_EXECUTING
                ) {
                    continue
                }
                return ftj.queuedJob
            }
        } catch (sex: SQLException) {
            throw SqlPersistenceException(sex)
        }
        // If no transfer is waiting, the dependency is whatever the base class finds.
        return super.findDependency(qCtx)
    }

    @Throws(ISException::class)
    override fun onDependencyCompleted(
        qCtx: QueueContext?,
        dependencyJob: QueuedJob,
        ourJob: QueuedJob?
    ): Boolean {
        val dependedOnAction = dependencyJob.getAction(qCtx)
        // The base handler always runs. When the dependency is a file transfer, its result is
        // dropped and true is returned.
        val rc = super.onDependencyCompleted(qCtx, dependencyJob, ourJob)
        if (dependedOnAction is FileTransferAction) {
            // The transfer's file id replaces the client id here. A null file id throws.
            documentId = dependedOnAction.getFileId()!!.toLong()
            return true
        }
        return rc
    }

    @Throws(ISException::class)
    override fun onPreServerExecution(qCtx: QueueContext) {
        super.onPreServerExecution(qCtx)
        // recordId is filled from workorderId only now, not at construction, so it holds the value
        // known at server-execution time.
        recordId = workorderId
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext) {
        // documentId defaults to -1, so this check passes unless it was set to null.
        if (documentId != null) {
            val documentId = documentId!!.toLong()
            //First, we want to remove the Attached Doc
            val cachedAttachedDoc = qCtx.informerClient
                .attachDocumentLibrary2.getCachedAttachedDocument(documentId)
            if (cachedAttachedDoc != null && cachedAttachedDoc.exists()) {
                qCtx.informerClient.attachDocumentLibrary2.deleteFile(documentId)
            }
            //Delete the Document Link from our local cache
            val linkDao = qCtx.informerClient
                .getNotificationDao(DocLink::class.java)
            val docDeleteBuilder = linkDao.deleteBuilder()
            val wc = docDeleteBuilder.where()
            // Document links are matched by clientid, not by documentId.
            wc.eq("localid", clientid)
            docDeleteBuilder.delete()
        }
        // The local file and link are removed before the base rollback runs.
        super.rollback(qCtx)
    }

    override fun getDescription(): String = "Attach a document"

    companion object {
        const val COMMAND = "ATTACHDOCUMENT"
    }
}
