/*
 * Shows a long description as HTML in a WebView, titled with the identifier from the navigation
 * arguments. The toolbar navigates up. The HTML loads in onResume after the soft keyboard is
 * hidden, so the page reloads each time the fragment resumes.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.databinding.FragmentLongdescriptionBinding
import com.vallezo.informer.workmanagement.utils.autoRelease

class LongDescriptionFragment : Fragment() {
    private val args : LongDescriptionFragmentArgs by navArgs()
    private var viewBinding: FragmentLongdescriptionBinding by autoRelease()

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        viewBinding = FragmentLongdescriptionBinding.inflate(inflater, container, false)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewBinding.title = args.identifier
        return viewBinding.root
    }

    override  fun onResume() {
        super.onResume()

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
                hideSoftInputFromWindow(viewBinding.root.windowToken, 0)
        }

        // The text is encoded as UTF-8 and then Base64 with the "base64" encoding flag, so
        // loadData does not treat characters such as '#' or '%' as URL syntax. The charset in the
        // mime type lets non-ASCII text decode correctly.
        viewBinding.webView.loadData(Base64.encodeToString(args.longDescText.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),"text/html; charset=utf-8", "base64")

    }

}
