/*
 * Shows a bottom sheet listing work order categories; tapping one passes its option to the view
 * model and dismisses the sheet. The view model belongs to the parent fragment and is built with
 * the injected factory, so the selection lands in state the parent also reads. onCreateView builds
 * the binding and adapter, then onViewCreated feeds that adapter from the view model's selectable
 * options, so the adapter must already exist when the observer runs.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.WorkOrderCategory
import com.vallezo.informer.workmanagement.databinding.BottomsheetSelectOptionBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class WoCategoryBottomSheet : BottomSheetDialogFragment(), Injectable {

    /**
     * Must be injected before woListViewModel is first read, because the lazy delegate asks for
     * this factory.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Shared with the parent fragment
    private val woListViewModel: WOListViewModel by viewModels(
            { requireParentFragment() },
            { mViewModelFactory })

    private var viewBinding by autoRelease<BottomsheetSelectOptionBinding>()
    private var listAdapter by autoRelease<DialogItemListAdapter<WorkOrderCategory>>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewBinding = BottomsheetSelectOptionBinding.inflate(inflater)

        listAdapter = DialogItemListAdapter(viewLifecycleOwner, woListViewModel.optionMap) { selectedWoCategory ->
            woListViewModel.updateSelectedCategory(selectedWoCategory.option)
            // Dismissing right after the update closes the sheet as soon as a choice is made.
            dismiss()
        }
        viewBinding.dialogItemAdapter = listAdapter
        viewBinding.dialogTitle = resources.getString(R.string.select_category)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        woListViewModel.selectableCategoryOptions().observe(viewLifecycleOwner, Observer {
            listAdapter.submitList(it)
        })
    }
}
