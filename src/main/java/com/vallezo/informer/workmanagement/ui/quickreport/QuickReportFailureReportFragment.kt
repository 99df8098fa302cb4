/*
 * Full-screen dialog where the user builds a failure report for a quick report and saves it into
 * the parent screen's quick report. List selections, widget taps and the save action all go
 * through viewModel.helper. Its bindings and the selectable-failures list feed the layout. Saving
 * hands the shared parentViewModel to this fragment's view model and then closes the dialog.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentFailureReportBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListAdapter
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class QuickReportFailureReportFragment: FullScreenDialogFragment(), Injectable{

    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<QuickReportFailureReportViewModel> {mViewModelFactory}
    /**
     * Scoped to the parent fragment, so this is the same instance the parent screen uses and the
     * saved report reaches it; requireParentFragment throws if this dialog is not shown as a child
     * fragment.
     */
    private val parentViewModel by viewModels<CreateQuickReportViewModel>(
        {requireParentFragment()},
        {mViewModelFactory}
    )

    private var viewBinding by autoRelease<FragmentFailureReportBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentFailureReportBinding.inflate(inflater, container, false)
        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        viewBinding.toolbar.setOnMenuItemClickListener{
            return@setOnMenuItemClickListener clickMenu(it)
        }

        return viewBinding.root
    }

    private fun clickMenu(item: MenuItem?):Boolean{

        // The block suspends until the fragment is resumed, so the save and dismiss only run on a
        // resumed dialog.
        lifecycleScope.launchWhenResumed {
            if(item?.itemId == R.id.save){
                viewModel.addFailureReportToQuickReport(parentViewModel)
                dismiss()
            }
        }

        // Every menu click is reported as handled, even when the item is not save and nothing
        // happens.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = this.viewLifecycleOwner

        // Picking a row passes its failure list to the helper; rows whose failureList is null are
        // ignored.
        val adapter = FailureListAdapter {
            val failureList = it.failureList
            if (failureList != null) {
                viewModel.helper.failureSelected(failureList)
            }
        }

        viewBinding.bindings = viewModel.helper.bindings
        viewBinding.itemAdapter = adapter

        // Tapping a widget clears that level of the current selection through the helper.
        viewBinding.failureClassWidget.setOnClickListener{
            viewModel.helper.clearFailureClass()
        }

        viewBinding.problemWidget.setOnClickListener{
            viewModel.helper.clearProblem()
        }

        viewBinding.causeWidget.setOnClickListener{
            viewModel.helper.clearCause()
        }

        viewBinding.remedyWidget.setOnClickListener{
            viewModel.helper.clearRemedy()
        }

        viewModel.selectableFailures.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // Each new view resets the list title and sets the chosen failure code to null, so
        // selection starts from the failure class level.
        viewModel.helper.bindings.choosableListTitle = resources.getString(R.string.failure_class)
        viewModel.helper.chosenFailureCode.value = null
        viewBinding.toolbarTitle = resources.getString(R.string.create_quick_report)

    }

}
