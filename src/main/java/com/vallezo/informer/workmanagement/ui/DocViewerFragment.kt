/*
 * Shows a PDF from a file path passed as a navigation argument, one page at a time as a bitmap,
 * with previous/next buttons to move between pages. Once the view is resumed, a coroutine opens
 * the renderer off the main thread and shows page 0. Every page change goes through showPage,
 * which closes the old page, renders the new one and refreshes the buttons through updateUi. The
 * renderer and the open page are released in onDestroyView.
 */
package com.vallezo.informer.workmanagement.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentDocViewerBinding
import com.vallezo.informer.workmanagement.utils.autoRelease

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocViewerFragment : Fragment() {
    var binding: FragmentDocViewerBinding by autoRelease()
    private val args: DocViewerFragmentArgs by navArgs()

    /**
     * The page on screen; it stays open until the next page replaces it or the view is destroyed.
     */
    private var currentPage: PdfRenderer.Page? = null
    private lateinit var pdfRenderer: PdfRenderer
    /**
     * Set only after the coroutine assigns pdfRenderer, so onDestroyView never touches the
     * lateinit before it is initialized.
     */
    private var rendererOpen = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doc_viewer, container, false
        )
        binding.next.setOnClickListener {
            nextPage()
        }
        binding.previous.setOnClickListener {
            previousPage()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    private fun previousPage() {
        // Stays in range only because updateUi disables the previous button on page 0; showPage
        // checks only the upper bound.
        currentPage?.apply { showPage(index - 1) }
    }

    private fun nextPage() {
        currentPage?.apply { showPage(index + 1) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine suspends while the view is not resumed, so the first page only appears
        // once the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val file = File(args.path)
            // Opening the file descriptor and renderer does file IO, so it runs on the IO
            // dispatcher; the result is assigned back on the main thread.
            pdfRenderer = withContext(Dispatchers.IO) {
                PdfRenderer(
                    ParcelFileDescriptor.open(
                        file,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                )
            }
            rendererOpen = true
            showPage(0)
        }
    }

    override fun onDestroyView() {
        // The page must be closed before the renderer that owns it.
        currentPage?.close()
        currentPage = null
        if (rendererOpen) {
            pdfRenderer.close()
            rendererOpen = false
        }
        super.onDestroyView()
    }

    private fun showPage(index: Int) {
        // An index past the last page is ignored, so a next click on the last page does nothing.
        if (pdfRenderer.pageCount <= index)
            return
        // PdfRenderer allows only one open page at a time, so the previous page is closed before
        // openPage.
        currentPage?.close()
        val page = pdfRenderer.openPage(index)
        currentPage = page
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        binding.image.setImageBitmap(bitmap)

        updateUi()
    }

    private fun updateUi() {
        currentPage?.apply {
            val index = index
            val pageCount = pdfRenderer.pageCount

            // Example: with 3 pages, index 2 enables previous and disables next, because 2 + 1 < 3
            // is false.
            binding.previous.isEnabled = (index != 0)
            binding.next.isEnabled = (index + 1 < pageCount)
            // A single-page document hides the navigation bar completely.
            binding.pdfNavigationLayout.visibility = if (pdfRenderer.pageCount == 1) View.GONE else View.VISIBLE

        } ?: run {
            binding.pdfNavigationLayout.visibility = View.GONE
        }
    }
}
