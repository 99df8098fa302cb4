/*
 * Shows the work-order sort options as a bottom sheet and passes the chosen option back to the
 * work-order list. It shares WOListViewModel with its parent fragment, so updateSelectedSortBy
 * changes the list screen's own state. The sheet then closes itself. The option list comes from
 * the view model's LiveData and is resubmitted to the adapter on each emission.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.WorkOrderSort
import com.vallezo.informer.workmanagement.databinding.BottomsheetSelectOptionBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class WoSortByBottomSheet : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is the parent fragment, so this sheet must be shown as its child.
     * requireParentFragment throws if there is no parent. The injected factory has to be set
     * before this lazy property is first read.
     */
    private val woListViewModel: WOListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }, {
            mViewModelFactory
        }
    )

    private var listAdapter by autoRelease<DialogItemListAdapter<WorkOrderSort>>()
    private var viewBinding by autoRelease<BottomsheetSelectOptionBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetSelectOptionBinding.inflate(inflater)
        listAdapter = DialogItemListAdapter<WorkOrderSort>(
            viewLifecycleOwner
        ) {
            // The sort choice is handed to the view model before dismiss(), so the parent sees the
            // new sort even though this sheet goes away.
            woListViewModel.updateSelectedSortBy(it.option)
            dismiss()
        }
        viewBinding.dialogItemAdapter = listAdapter
        viewBinding.dialogTitle = resources.getString(R.string.sort_by)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = woListViewModel.selectableSortByOptions()
        // Observing with viewLifecycleOwner ties updates to the sheet's view, so no submissions
        // happen after the view is destroyed.
        data.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
    }
}
