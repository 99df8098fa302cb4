/*
 * Shows the people a work order can be reassigned to and reassigns it when one is tapped. Tapping
 * a person launches the reassignment in the view model, then navigates back up. The toolbar has
 * three actions: back, a barcode scanner that appears only when the view model enables the camera,
 * and a search toggle. The search field is written to the saved state, and on recreation it is
 * restored and its search is applied again.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentPersonListBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment
import com.vallezo.informer.workmanagement.utils.autoRelease

import javax.inject.Inject

class ReassignmentFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so injection must have filled mViewModelFactory
     * before viewModel is first read.
     */
    internal val viewModel: ReassignmentViewModel by viewModels<ReassignmentViewModel> { mViewModelFactory }
    private var listAdapter by autoRelease<PersonListAdapter>()
    internal val args by navArgs<ReassignmentFragmentArgs>()
    private var binding by autoRelease<FragmentPersonListBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentPersonListBinding.inflate(inflater, container, false).also {
            // The local binding shadows the field, and storing it here lets onViewCreated set vm
            // and lifecycleOwner on the same instance.
            this.binding = it
        }

        // Picking a person reassigns the work order to them and leaves the screen
        listAdapter = PersonListAdapter {
            // A person with a null personId is ignored, so tapping them does nothing.
            it.personId?.let {
                // The coroutine waits until the fragment is resumed, and navigateUp runs only
                // after reassignWorkOrder returns, so the screen closes after the reassignment
                // call.
                lifecycleScope.launchWhenResumed {
                    viewModel.reassignWorkOrder(
                        args.woLocalId,
                        args.workorderId,
                        args.wonum,
                        it
                    )
                    findNavController().navigateUp()
                }
            }
        }

        binding.personAdapter = listAdapter

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The safe call leaves things as they are if the menu has no barcode item.
        binding.toolbar.menu.findItem(R.id.barcode)?.isVisible = viewModel.cameraScannerEnabled

        binding.toolbar.setOnMenuItemClickListener { it ->
            when (it.itemId) {
                // Each tap adds a new scanner fragment under the "barcode!" tag through the child
                // fragment manager.
                R.id.barcode ->
                    childFragmentManager.beginTransaction()
                        .add(ReassignmentBarcodeFragment(), "barcode!")
                        .commit()
                R.id.search_icon ->
                    viewModel.toggleSearchView()
            }
            // Returning true marks every menu click as handled, including ids matched by neither
            // branch.
            true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on recreation: the saved state goes back into the search field, and a
        // non-blank query is searched again so the list comes back filtered.
        savedInstanceState?.let {
            viewModel.searchField.updateFromSavedState(it)

            if (viewModel.searchField.query.isNotBlank()) {
                viewModel.setSearch(viewModel.searchField.query)
            }
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each emission replaces the whole list in the adapter.
        viewModel.persons.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The search field's state is stored as a nested bundle under "SEARCHFIELD".
        outState.putBundle("SEARCHFIELD", viewModel.searchField.asBundle())
    }
}
