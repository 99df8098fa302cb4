/*
 * Shows the quick report's attachments in a full-screen dialog. It reads the attachment list from
 * the view model scoped to the parent fragment, so it must be shown as a child fragment. Each new
 * list is fed to an attachment list adapter, and the toolbar's navigation button dismisses the
 * dialog.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.databinding.FragmentQuickReportAttachmentsBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class QuickReportAttachmentsFragment : FullScreenDialogFragment(), Injectable {
    /**
     * The view model delegate reads this factory lazily, so injection must be done before
     * parentViewModel is first used.
     */
    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory

    /** The [CreateQuickReportViewModel] shared with the parent fragment, created through [mViewModelFactory].
     */
    private val parentViewModel by viewModels<CreateQuickReportViewModel>(
        ownerProducer = {requireParentFragment()},
        { mViewModelFactory }
    )

    private var viewBinding: FragmentQuickReportAttachmentsBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentQuickReportAttachmentsBinding.inflate(inflater,container, false)
        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound layout expressions follow the view's lifecycle rather than the fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        val mAdapter = AttachmentListAdapter()
        viewBinding.docsRecycler.adapter = mAdapter

        // Observing with the view lifecycle stops updates once the view is destroyed; each list
        // replaces the adapter's list, and the differ works out row changes.
        parentViewModel.docFiles.observe(viewLifecycleOwner){
            mAdapter.submitList(it)
        }
    }
}
