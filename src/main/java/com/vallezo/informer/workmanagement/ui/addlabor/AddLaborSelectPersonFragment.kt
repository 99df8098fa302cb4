/*
 * A full-screen dialog that lists persons with labor and, when one is tapped, hands that person's
 * labor code to the AddLaborViewModel owned by the parent fragment and then closes. onCreateView
 * builds the binding and adapter. onActivityCreated then wires the toolbar, binds the view model
 * and observes personsWithLabor, so both objects exist before any list arrives. A barcode menu
 * item, shown only when scannerAllowed is set, opens a SelectPersonBarcodeFragment as a child.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentSelectPersonBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.PersonListAdapter
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment
import com.vallezo.informer.workmanagement.utils.autoRelease

import javax.inject.Inject

class AddLaborSelectPersonFragment : FullScreenDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, so the factory must be injected
     * before first access.
     */
    private val viewModel: SelectPersonViewModel by viewModels { viewModelFactory }

    // Shared with the parent fragment so the chosen labor code reaches it
    private val addLaborViewModel by viewModels<AddLaborViewModel>(ownerProducer = {
        requireParentFragment()
    }) { viewModelFactory }

    private var listAdapter by autoRelease<PersonListAdapter>()

    private var viewBinding by autoRelease<FragmentSelectPersonBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return FragmentSelectPersonBinding.inflate(inflater)
            .apply {
                viewBinding = this
                // The click callback sends the item's laborCode to the shared view model before
                // dismissing, so the parent receives it even though this dialog closes.
                listAdapter = PersonListAdapter {
                    addLaborViewModel.setLaborCode(it.laborCode)
                    dismiss()
                }
                setPersonAdapter(listAdapter)
            }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.apply {
            toolbar.setNavigationOnClickListener { dismiss() }
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            // Visibility is read once from scannerAllowed when the view is set up.
            toolbar.menu.findItem(R.id.barcode).isVisible = viewModel.scannerAllowed
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.barcode) {
                    // Added through childFragmentManager, so the barcode screen is nested under
                    // this dialog.
                    childFragmentManager.beginTransaction()
                        .add(SelectPersonBarcodeFragment(), "barcode!").commit()
                    // Returning true marks the barcode click as handled; other items return false.
                    true
                } else false
            }
        }
        // Each emitted list replaces the adapter's contents, and observation stops with the view
        // lifecycle.
        viewModel.personsWithLabor.observe(viewLifecycleOwner, Observer { listAdapter.submitList(it) })
    }

}
