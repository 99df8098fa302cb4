/*
 * Hosts the add-material flow and wires its toolbar, search view, error snackbar and stepper to an
 * AddMaterialViewModel scoped to add_material_base_nav_graph. The work-order id from the nav args
 * goes to the parent fragment's NavFragmentViewModel, and each non-null work order it publishes is
 * copied into this view model. A listener on the child nav host's controller maps each destination
 * to a Step. That listener is added in onActivityCreated and removed in onDestroyView. View-model
 * state is saved and restored as a nested bundle.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentAddMaterialBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.hideKeyboard
import javax.inject.Inject

class AddMaterialNavFragment : Fragment(), Injectable {

    companion object {
        /**
         * Key of the nested bundle holding the view model's own state. It is written in
         * onSaveInstanceState and read in onActivityCreated.
         */
        const val KEY_SAVEDSTATE = "KEY_SAVEDSTATE"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the nav graph's back-stack entry, so fragments inside that graph can share this
     * instance.
     */
    internal val viewModel: AddMaterialViewModel by navGraphViewModels(R.id.add_material_base_nav_graph) { viewModelFactory }
    /**
     * Owned by the parent fragment, so its work-order LiveData is the parent's.
     * requireParentFragment throws if this fragment has no parent.
     */
    private val parentViewModel: NavFragmentViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
    ) { viewModelFactory }

    internal var viewBinding by autoRelease<FragmentAddMaterialBinding>()

    /**
     * Kept so onDestroyView unregisters the listener from the same controller it was added to.
     */
    private var childNavController: NavController? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    val args: AddMaterialNavFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentAddMaterialBinding.inflate(inflater)
        return viewBinding.root
    }

    private fun getChildNavController(): NavController {
        @IdRes
        val navHostFragmentId: Int = R.id.add_material_nav_host
        // Both !! throw if the view is absent (before onCreateView or after destruction) or if the
        // layout lacks the nav host.
        return Navigation.findNavController(view!!.findViewById<View>(navHostFragmentId)!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            // Runs only on recreation. getBundle returns null when the key is missing, so
            // restoreState can receive null.
            viewModel.restoreState(savedInstanceState.getBundle(KEY_SAVEDSTATE))
        }
        // The parent loads the work order for this id, and woLiveData below delivers it.
        parentViewModel.setWoLocalId(args.wolocalid)
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The barcode item is visible only when the scanner is enabled. The safe call skips a menu
        // without that item.
        viewBinding.toolbar.menu.findItem(R.id.barcode)?.apply {
            isVisible = viewModel.getCameraScannerEnabled()
        }
        viewBinding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.barcode -> {
                    // Adds the scanner as a child fragment with no container view, under a fixed
                    // tag.
                    childFragmentManager.beginTransaction()
                            .add(AddMaterialBarcodeScannerFragment(), "barcodes, y'all")
                            .commit()
                    true
                }
                else -> false
            }
        }

        parentViewModel.woLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored, so the view model keeps the last work order it received.
            it?.let { viewModel.workorder.value = it }
        }
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewBinding.searchView.hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke updates the query. Null text becomes an empty string.
                viewModel.setSearchQuery(newText.orEmpty())
                return true
            }
        })
        viewModel.displayedSearchQuery.observe(viewLifecycleOwner, Observer {
            // Mirrors the view model's displayed query into the field without submitting it.
            viewBinding.searchView.setQuery(it, false)
        })
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The indefinite snackbar stays until Ok sets errorMessage to null, and this observer
            // ignores that null.
            it?.message?.let { error ->
                Snackbar.make(viewBinding.root, error, Snackbar.LENGTH_INDEFINITE)
                        .setAction("Ok") {
                            viewModel.errorMessage.value = null
                        }
                        .show()
            }
        }
        val navController = getChildNavController()
        childNavController = navController
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val currentStep = AddMaterialViewModel.Step.values().find { it.navDestinationId == destination.id }

            // Destinations with no Step, plus the task and long-description steps, leave the
            // current step, stepper and search untouched. For example, reaching the Step with
            // ordinal 2 moves the stepper to position 2 and resets that step's search.
            if (currentStep != null && !arrayOf(R.id.taskFragment, R.id.longDescriptionFragment).contains(currentStep.navDestinationId)) {
                viewModel.currentStep = currentStep
                viewBinding.stepper.moveToStep(currentStep.ordinal)
                viewModel.resetSearchForCurrentStep()
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Unregisters before the view is gone and drops both references so neither outlives the
        // view.
        destinationListener?.let { childNavController?.removeOnDestinationChangedListener(it) }
        destinationListener = null
        childNavController = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under KEY_SAVEDSTATE for onActivityCreated to pass back to restoreState.
        outState.putBundle(KEY_SAVEDSTATE, viewModel.getSavedState())
    }
}
