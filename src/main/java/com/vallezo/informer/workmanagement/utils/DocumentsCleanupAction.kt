/*
 * A persisted queue action that runs two repository cleanup steps in order on the calling thread.
 * It takes its repository from informerShim when it is created.
 */
package com.vallezo.informer.workmanagement.utils

import com.vallezo.informer.Constants
import com.vallezo.informer.model.BaseQueueableAction
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.data.DocumentRepository
import com.vallezo.informer.workmanagement.framework.informerShim
import com.j256.ormlite.table.DatabaseTable

import kotlinx.coroutines.runBlocking

/**
 * Queueable action that cleans up unused documents.
 */
@DatabaseTable(tableName = "docscleanupaction")
class DocumentsCleanupAction : BaseQueueableAction() {

    private val documentsRepo: DocumentRepository = informerShim.documentRepository

    override fun execute(queueContext: QueueContext?): Boolean {
        runBlocking {
            // If clearBadDocInfoIds throws, removeUnusedDocuments is skipped. The exception is
            // only logged.
            try {
                documentsRepo.clearBadDocInfoIds()
                documentsRepo.removeUnusedDocuments()
            } catch (e: Exception) {
                Constants.INFORMER_APP_LOGGER.info("Exception encountered while trying to clean up local documents", e)
            }
        }
        // Returns true even when a cleanup step threw.
        return true
    }

    override fun getName(): String {
        return "Document Cleanup"
    }
}
