package com.vallezo.informer.workmanagement.businesscase

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import com.vallezo.informer.model.FileTransferInfo
import com.vallezo.informer.workmanagement.command.AttachDocumentCommand
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logic used to attach document to a work order.
 *
 */
@Reusable
class AttachDocumentBusinessCase @Inject constructor() {

    /**
     * Build a file name for a file represented by the given parameters. Spaces in the file name
     * are replaced with underscores.
     *
     * @param uri representing the file.
     * @param cr  provides access to a separate content provider
     */
    suspend fun buildFileName(uri: Uri, cr: ContentResolver): String =
        withContext(Dispatchers.IO) {
            var fileName: String? = null

            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                cr.query(uri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst())
                            fileName =
                                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
            }

            // Fallback takes the text after the last '/' of the path, e.g. "/storage/docs/site
            // plan.pdf" gives "site plan.pdf"; a path with no '/' gives "temp" plus the current
            // millis.
            if (fileName == null) // fileName could still be null if the cursor isn't valid
                fileName = uri.path!!.lastIndexOf('/')
                    .takeIf { it != -1 }
                    ?.let { uri.path!!.substring(it + 1) }
                    ?: ("temp" + System.currentTimeMillis())

            // Only spaces are replaced, so "site plan.pdf" becomes "site_plan.pdf"; other
            // characters are kept.
            fileName!!.replace(' ', '_')
        }

    /**
     * Create the necessary FileTransferInfo object used for the upload of the file.
     *
     * @param localid local id of the DocInfo object associated with this file.
     * @param path    path to the actual physical file.
     * @param filename     name of the actual file.
     */
    fun createFileTransferInfo(localid: Long, path: String, filename: String): FileTransferInfo {
        val fti = FileTransferInfo()
        fti.profileName = "IWMFRAMEWORK"
        fti.filePath = path
        fti.fileName = filename
        fti.docType = "Attachments"
        // Names under 50 characters are used as they are; longer ones are cut to the first 45
        // characters plus "." and the extension from path, e.g. a 60-character name ending in
        // ".pdf" gives 45 characters + ".pdf".
        fti.description = if (filename.length < 50) filename else {
            var s = filename.substring(0, 45)
            s += ("." + MimeTypeMap.getFileExtensionFromUrl(path))
            s
        }
        fti.clientId = localid.toString()
        return fti
    }

    /**
     * Create a DocLink entity which is a reference between a doc object and a work order.
     */
    fun createDocLink(
        localid: Long,
        path: String,
        filename: String,
        wo: WorkOrder
    ) =
        DocLink().also {
            it.docInfoId = localid
            // Negated current time, so the id is always negative while the link exists only on the
            // client.
            it.docLinksId = -1 * System.currentTimeMillis()
            it.docType = "Attachments"
            it.description = filename
            it.webUrl = path
            // Both the parent and the workorder reference are set to the same work order.
            it.setParent(wo)
            it.workorder = wo
        }

    /**
     * Builds a command that will be used for sending the document info to the server.
     */
    fun buildCommand(link: DocLink, wo: WorkOrder) =
        AttachDocumentCommand(wo).apply {
            // documentId is the DocInfo local id stored by createDocLink; clientid is the link's
            // own localId.
            documentId = link.docInfoId
            clientid = link.localId
            profileName = "IWMFRAMEWORK"
            app = "WOTRACK"
            doctype = "Attachments"
            addFolderToType = false
            objectName = "WORKORDER"
        }
}
