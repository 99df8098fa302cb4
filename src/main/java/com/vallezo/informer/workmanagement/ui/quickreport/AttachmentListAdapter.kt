/*
 * Shows a list of attachment objects as rows, each with an image. The image is either an icon
 * chosen from the file's mime type or the file itself. The adapter gives the generic list adapter
 * its row binding creation and per-row binding, and the nested differ tells that base when two
 * rows match.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISPersistenceException
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.ItemAttachmentBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class AttachmentListAdapter:GenericDatabindingListAdapter<DocObj, ItemAttachmentBinding>(AttachmentListDiffer) {
    override fun createBinding(parent: ViewGroup): ItemAttachmentBinding {
        return ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context),parent, false)
    }

    override fun bind(binding: ItemAttachmentBinding, item: DocObj) {
        // The image view is cleared first, and any image load still running for it is cancelled,
        // so an item with no file shows nothing.
        Glide.with(binding.img).clear(binding.img)
        binding.img.setImageDrawable(null)
        val itemPath = item.file?.absolutePath ?: return
        try {
            // The extension is read from the path text, so a missing or unknown extension gives a
            // null mime type and falls through to loading the file itself; for example
            // "/a/note.txt" gives "txt", then "text/plain", and the text icon.
            val itemMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(itemPath)
            )
            //try load based on mime type
            if (itemMime?.lowercase()?.startsWith("audio") == true) binding.img.setImageResource(R.drawable.ic_headphone)
            else if (itemMime?.lowercase()?.startsWith("text") == true) binding.img.setImageResource(R.drawable.ic_textdocument)
            else if (itemMime?.lowercase()?.endsWith("/pdf") == true) binding.img.setImageResource(R.drawable.ic_pdfdocument)
            else binding.setImageFile(item.file)
        } catch (iae: ISPersistenceException) {
            // Only ISPersistenceException is caught; it is logged at debug level and the row keeps
            // whatever image it has at that point.
            Constants.INFORMER_APP_LOGGER.debug("Failed to identify file $itemPath")
        }
    }

    object AttachmentListDiffer: DiffUtil.ItemCallback<DocObj>() {
        /**
         * Both checks use the same == test, so a row is either kept unchanged or removed and
         * inserted, never rebound in place.
         */
        override fun areItemsTheSame(oldItem: DocObj, newItem: DocObj): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DocObj, newItem: DocObj): Boolean {
            return oldItem == newItem
        }
    }
}
