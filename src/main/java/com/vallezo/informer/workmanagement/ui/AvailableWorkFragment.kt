/*
 * Shows a searchable list of available work orders: the view model's availableWos list feeds the
 * adapter, and a search starts from the button or from the keyboard's search action. Errors appear
 * in a dialog whose OK button clears them. Tapping an order stores it in a detail view model
 * scoped to the parent fragment, then navigates with the order's localId. The search text is saved
 * when state is saved and passed to restoreSearch before the view model is bound. A barcode
 * toolbar item, visible only when camera scanning is enabled, adds a capture fragment as a child.
 */
package com.vallezo.informer.workmanagement.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.databinding.FragmentAvailableWorkBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.hideKeyboard
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject

class AvailableWorkFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    internal val vm: AvailableWorkViewModel by viewModels { mViewModelFactory }
    /**
     * Scoped to the parent fragment rather than to this one, so other fragments asking for this
     * model from the same parent get the same instance and its selected order.
     */
    private val detailVm: AvailableWorkDetailViewModel by viewModels(
        { requireParentFragment() },
        { mViewModelFactory }
    )

    var binding by autoRelease<FragmentAvailableWorkBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailableWorkBinding.inflate(inflater).apply {
            // The adapter hands each tapped order to clickWo.
            adapter = AvailableWorkAdapter(this@AvailableWorkFragment::clickWo)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            lifecycleOwner = viewLifecycleOwner
        }


        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving state can happen when no view exists, and binding is only set in onCreateView, so
        // the text is read only while the view is present.
        if (view != null) outState.putString(KEY_SEARCH, binding.searchView.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before binding.vm is set, so the restored query is already in the view model when
        // the layout binds.
        savedInstanceState?.getString(KEY_SEARCH)?.let(vm::restoreSearch)
        binding.vm = vm
        vm.availableWos.observe(
            viewLifecycleOwner,
            Observer { binding.adapter?.submitList(it) }
        )

        vm.errorLiveData.observe(viewLifecycleOwner, Observer {
            // A null value means there is no error, so no dialog is shown.
            if(it != null) AlertDialog.Builder(context)
                .setTitle(R.string.unable_to_search_online)
                .setMessage(it.localizedMessage)
                .setPositiveButton(R.string.ok) { _, _ ->
                    vm.clearError()
                }
                .show()
        })

        binding.searchButton.setOnClickListener {
            submitSearch()
        }

        binding.searchView.setOnEditorActionListener { textView, id, keyEvent ->
            if(id == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                true
            } else false
        }

        binding.searchView.apply {
            requestFocus()
            showKeyboard()
        }

        // The safe call skips this when the menu has no barcode item.
        binding.toolbar.menu.findItem(R.id.barcode)?.isVisible = vm.cameraScannerEnabled

        binding.toolbar.setOnMenuItemClickListener {
            if(it?.itemId == R.id.barcode) {
                // Added with no container and no tag, so every tap adds another capture fragment.
                childFragmentManager.beginTransaction()
                    .add(AvailableWorkBarcodeCaptureFragment(), null)
                    .commit()
            }
            // Returns false for every item, even after the capture fragment is added.
            false
        }
        binding.searchView.requestFocus()
    }

    private fun submitSearch() {
        vm.search()
        // Runs after search is called, so the keyboard closes once the query has been submitted.
        binding.searchView.apply { hideKeyboard() }
    }

    private fun clickWo(wo: WorkOrderCommandResponse) {
        detailVm.setCurrentWo(wo)
        findNavController().navigate(
            AvailableWorkFragmentDirections
                .actionAvailableWorkFragmentToAvailableWorkDetailFragment(wo.localId)
        )
    }

    companion object {
        const val KEY_SEARCH = "search"
    }
}
