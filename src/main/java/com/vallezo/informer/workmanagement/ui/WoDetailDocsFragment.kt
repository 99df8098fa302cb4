/*
 * Shows a list of documents taken from the parent fragment's WODetailViewModel and opens a tapped
 * file in another app. onCreateView builds the binding and an adapter whose click callback wraps
 * the file in a FileProvider URI and sends an ACTION_VIEW intent. onViewCreated then observes
 * woDocuments: it submits each list to the adapter, starts a fetch for every link and updates
 * docCount. The observer writes to the binding, so onCreateView must run first.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentDocumentsBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import kotlinx.coroutines.launch
import javax.inject.Inject

class WoDetailDocsFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Use the Parent Fragment's ViewModel
    private val viewModel by viewModels<WODetailViewModel>({ requireParentFragment() }) {
        mViewModelFactory
    }

    internal var viewBinding: FragmentDocumentsBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = FragmentDocumentsBinding.inflate(inflater, container, false).apply {
            // The callback gets a nullable file and its mime type; a null file is ignored.
            adapter = DocumentAdapter { file, mimeType ->
                file?.let { fileToView ->
                    try {
                        if (context != null) {

                            // The authority is the app's package name plus ".fileprovider", so it
                            // must match the provider declared in the manifest.
                            val photoURI = FileProvider.getUriForFile(context!!,
                                context?.applicationContext!!.packageName
                                        + ".fileprovider",
                                fileToView)

                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.setDataAndType(photoURI, mimeType)
                            // Lets the receiving app read the content URI for this one intent.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            context!!.startActivity(intent)
                        }
                    } catch (ex: ActivityNotFoundException){
                        // Reached when no installed app handles the mime type.
                        Toast.makeText(context, R.string.no_application_available, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Stays -1 until the first list replaces it with a size of zero or more.
            this.docCount = -1
        }



        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.woDocuments.observe(viewLifecycleOwner) {

            viewBinding.adapter?.submitList(it)

            //Fetch the files in the background
            for (docLink in it) {
                // Starts one coroutine per link; three links start three fetches, and each new
                // list starts them again for every link.
                lifecycleScope.launch {
                    viewModel.getFileForDocLink(docLink)
                }
            }
            viewBinding.docCount = it.size
        }
    }

    companion object {
        fun create() = WoDetailDocsFragment()
    }
}
