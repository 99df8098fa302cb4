/*
 * Binds document-link rows in a list, choosing an icon from the MIME type derived from each link's
 * URL extension. Tapping a card passes the item's file and that MIME type to the openFile callback
 * given to the constructor. DocumentListDiffer lets the base list adapter tell which rows changed.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISPersistenceException
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.RowDocumentBinding
import com.vallezo.informer.workmanagement.ui.WODetailViewModel.DocLinkWithFile
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

import java.io.File
import java.util.Locale

class DocumentAdapter(
    val openFile : (File?, String?) -> Unit
) : GenericDatabindingListAdapter<DocLinkWithFile, RowDocumentBinding>(DocumentListDiffer) {
    override fun createBinding(parent: ViewGroup): RowDocumentBinding =
        RowDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: RowDocumentBinding, item: DocLinkWithFile) {
        binding.document = item
        try {
            // The type is looked up from the URL's extension only. For example, a URL ending in
            // ".pdf" gives "application/pdf", which selects the PDF icon. An unknown or missing
            // extension gives null and falls through to the generic icon.
            val mimetype = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(item.docLink.webUrl))
            when {
                // The branches are checked in order, and each one lowercases the type so the match
                // ignores case.
                mimetype?.toLowerCase(Locale.ROOT)?.startsWith("audio") == true -> binding.docIcon.setImageResource(R.drawable.ic_headphone)
                mimetype?.toLowerCase(Locale.ROOT)?.startsWith("text") == true -> binding.docIcon.setImageResource(R.drawable.ic_textdocument)
                mimetype?.toLowerCase(Locale.ROOT)?.endsWith("/pdf") == true -> binding.docIcon.setImageResource(R.drawable.ic_pdfdocument)
                else -> binding.docIcon.setImageResource(R.drawable.ic_file)
            }
            binding.card.setOnClickListener {
                openFile(item.file, mimetype)
            }
        } catch (e: ISPersistenceException) {
            Constants.INFORMER_APP_LOGGER.debug("Failed to identify file ${item.docLink.docInfoId}")
        }
    }

    object DocumentListDiffer : DiffUtil.ItemCallback<DocLinkWithFile>() {
        /**
         * Contents are compared only by webUrl and docLinksId, so a change in the attached file
         * alone does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: DocLinkWithFile, newItem: DocLinkWithFile): Boolean = oldItem.docLink.webUrl == newItem.docLink.webUrl &&
                oldItem.docLink.docLinksId == newItem.docLink.docLinksId

        /**
         * Rows count as the same item when their docLink ids are equal.
         */
        override fun areItemsTheSame(oldItem: DocLinkWithFile, newItem: DocLinkWithFile): Boolean =
            oldItem.docLink.id == newItem.docLink.id
    }
}
