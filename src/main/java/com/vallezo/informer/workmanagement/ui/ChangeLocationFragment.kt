package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.databinding.FragmentChangeLocationBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.displayError
import com.vallezo.informer.workmanagement.utils.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangeLocationFragment : Fragment(), Injectable {
    @Inject
    lateinit
    var mViewModelFactory : ViewModelProvider.Factory

    val viewModel by viewModels<ChangeLocationViewModel> { mViewModelFactory }

    // view model scoped to the parent fragment
    val parentVm by viewModels<NavFragmentViewModel>(ownerProducer = { requireParentFragment() }) { mViewModelFactory }

    val args : ChangeLocationFragmentArgs by navArgs()

    /**
     * autoRelease drops the binding with the view, so it must not be read before onCreateView or
     * after the view is destroyed.
     */
    var binding : FragmentChangeLocationBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentChangeLocationBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the local id before observing woLiveData, because the parent view model loads the
        // work order from it.
        parentVm.setWoLocalId(args.wolocalid)
        // the parent view model loads the work order from the localid; feed it to our viewModel
        parentVm.woLiveData.observe(viewLifecycleOwner) {
            viewModel.setWorkOrder(it)
        }

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val location = LocationListAdapter { selectedLocation : Location ->
            // the continuation is substantial here. So, define a function that we can call from
            // within the dialogs.
            confirmChange(selectedLocation)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.coordinator.displayError(it) {
                    // LiveData redelivers its last value to new observers, so clearing once
                    // handled keeps the same error from showing again after the view is recreated.
                    viewModel.errorLiveData.clear()
                }
            }

        }
        binding.adapter = location
        viewModel.locationListLiveData.observe(viewLifecycleOwner) { locationList ->
            location.submitList(locationList)
            // is there anything we should do here to let the listAdapter know that we've
            // provided new data for it?
        }
        viewModel.currentLocationLiveData.observe(viewLifecycleOwner) {
            location.currentLocation = it
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The barcode item is hidden when the camera scanner is off. If the menu has no such item,
        // this does nothing.
        binding.toolbar.menu.findItem(R.id.barcode)?.isVisible = viewModel.cameraScannerEnabled

        binding.toolbar.setOnMenuItemClickListener {
            clickMenu(it)
        }

        // Runs only while the fragment is resumed. The 300 ms pause comes before the search box
        // takes focus and the keyboard opens.
        lifecycleScope.launchWhenResumed {
            delay(300)
            binding.searchBox.requestFocus()
            binding.searchBox.showKeyboard()
        }
    }

    private fun clickMenu(item : MenuItem?) : Boolean {
        when (item?.itemId) {
            // null means clear the location rather than pick one.
            R.id.clear_selection -> {
                confirmChange(null)
                // TODO This option is still present if we came here from barcode scanner. We'd want
                // the option to keep the current location. Does this option work?
            }
            R.id.barcode -> {
                // The scanner is added as a child fragment with no container view, under the tag
                // "barcode!".
                childFragmentManager.beginTransaction()
                    .add(ChangeLocationBarcodeFragment(), "barcode!")
                    .commit()

                // TODO Bring up the barcode picker. Hide it or minimize it. Have it so we can still
                // bring it back while searching. Make it able to dismiss itself automatically when
                // it reads one.
            }
        }
        // Every click is reported as handled, including ids not matched above.
        return true
    }

    /**
     * Are there differences between the options that require two different dialogs? What about one dialog with two buttons?
     *
     * An underlying question is, how much is resource related to orderactivities, and what is
     * done in ListFragment, and what should by in Viewmodel and Repository
     *
     */
    private fun confirmChange(location: Location?) {
        // A null location (clear selection) is compared as an empty location code, so it shows the
        // no-change dialog whenever that matches the current location.
        val locationCode = location?.location ?: ""
        // The underlying question is: how much are we doing here? Should all this be pushed into the ViewModel?
        // Then MutableLiveData(s) would provide any info that we needed for the dialog buttons.
        if (locationCode == viewModel.locationSearchInfo.currentLocation) {
            // If the fragment is no longer attached to a context, no dialog is shown.
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(R.string.no_change)
                    .setMessage(
                        getString(
                            R.string.same_value,
                            // TODO? get this from activity
                            getString(R.string.location)
                        )
                    )
                    .setPositiveButton(R.string.ok) { _, _ ->
                        findNavController().navigateUp()
                    }
                    .show()
            }
        } else {
            context?.let {
                AlertDialog.Builder(it)
                    .setMessage(getMessage(location))
                    .setPositiveButton(R.string.yes) { _, _ ->

                        lifecycleScope.launch {
                            // I'm sure I can return the boolean from one of these and end down below
                            val success = location?.let {
                                // A null location falls through the elvis to clearLocation(). The
                                // screen closes only when the call returns true; otherwise it
                                // stays open on this list.
                                viewModel.setNewLocation(
                                    it
                                )
                            } ?: viewModel.clearLocation()

                            if (success) {
                                findNavController().navigateUp()
                            }
                        }
                    }
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
        }
    }

    private fun getMessage(loc: Location?) : String {
        val wonum = viewModel.woLiveData.value?.wonum
        return if (loc == null) getString(
            R.string.clear_loc_current_wo,
            wonum)
        else
            getString(
                R.string.change_loc_current_wo,
                wonum,
                loc.location)
    }
}
