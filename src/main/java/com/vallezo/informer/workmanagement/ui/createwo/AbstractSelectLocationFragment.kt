/*
 * Shows a full-screen picker dialog for choosing the location of a work order being created, from
 * a paged list, a typed search or a scanned barcode. Subclasses supply the paged locations and the
 * shared createdWoInfo object. The fragment binds that object to the layout, feeds the paged list
 * into LocationListAdapter, and writes scanned values into its search text. A tap stores the
 * location with setLoc and dismisses the dialog, and clearing asks for confirmation first. An
 * observer on createdWoInfo keeps the clear button, the adapter's highlighted location and the
 * subtitle in step.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.databinding.FragmentSelectLocationBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.LocationListAdapter
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.hideKeyboard
import com.vallezo.informer.workmanagement.utils.showKeyboard
import kotlinx.coroutines.delay
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

abstract class AbstractSelectLocationFragment: FullScreenDialogFragment(), Injectable {

    /**
     * Each emission replaces the adapter's contents and the shown count, and it is observed only
     * while the view exists.
     */
    abstract val locationLiveData: LiveData<PagedList<Location>>
    /**
     * This one object is bound to the layout, takes scanned search text and receives the chosen
     * location, so all of them share its state.
     */
    abstract val createdWoInfo: CreatedWoInfo

    /**
     * This is lateinit, so barcodeVm must not be read before injection has set it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on its first access in onViewCreated, using the injected
     * factory.
     */
    val barcodeVm by viewModels<ScannerViewModel> { factory }
    private var viewBinding by autoRelease<FragmentSelectLocationBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSelectLocationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog or its window is null, the picker animation is just not set.
        with( dialog?.window ) {
            this?.attributes?.windowAnimations = R.style.DialogAnimationPicker
        }

        viewBinding.createdWoInfo = createdWoInfo
        viewBinding.lifecycleOwner = viewLifecycleOwner

        val locationAdapter = LocationListAdapter {
            clickLocation(it)
        }

        /**
         * Handle scanned location events.
         */
        barcodeVm.scannedValueLiveData.observe(viewLifecycleOwner, {
            // Assigning the text alone does not refresh the bound field, so the notify call that
            // follows makes the layout re-read it.
            createdWoInfo.locationSearch = it
            // 89 is the generated binding id of the location search field
            createdWoInfo.notifyPropertyChanged(89)
        })

        viewBinding.adapter = locationAdapter

        locationLiveData.observe(viewLifecycleOwner, {
            locationAdapter.submitList(it)
            viewBinding.locationCount = it.size
        })

        viewBinding.apply {
            // The scan item stays hidden when camera scanning is disabled, and nothing happens if
            // the menu has no such item.
            toolbar.menu.findItem(R.id.barcode)?.apply {
                isVisible = barcodeVm.cameraScannerEnabled
            }

            toolbar.setOnMenuItemClickListener {
                when(it.itemId) {
                    R.id.barcode -> {
                        // Scanning runs in a child fragment, and the scannedValueLiveData observer
                        // above handles its values.
                        childFragmentManager
                            .beginTransaction()
                            .add(ScannerViewModelBarcodeFragment(), "barcode!")
                            .commit()
                    }
                    R.id.clear_selection -> {
                        confirmClearance()
                    }
                    else -> {
                        // Unknown items return false so other handlers may process them, while
                        // handled items fall through to true.
                        return@setOnMenuItemClickListener false
                    }
                }
                return@setOnMenuItemClickListener true
            }
        }

        /**
         * Pulls the location out of the created wo info object.
         * - If a location exists, then it reveals the "clear location" button in the top nav.
         * - It sets the current location in the recycler adapter.
         */
        createdWoInfo.asLiveData().observe(viewLifecycleOwner) { createdWoInfo ->
            val location: Location? = createdWoInfo?.location
            viewBinding.apply {
                toolbar.menu.findItem(R.id.clear_selection)?.run {
                    isVisible = location != null
                }
            }
            locationAdapter.currentLocation = location
            // The subtitle is only set when a location exists, so clearing the location leaves the
            // previous subtitle text in place.
            if(createdWoInfo?.location != null) {
                viewBinding.subtitle = this.getString(R.string.in_locaton, getString(R.string.site_label), createdWoInfo.location?.siteId)
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // No query is run here: the search action only hides the keyboard, and other actions
        // return false for default handling.
        viewBinding.createWoLocationSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            //Handles the search button
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    textView.hideKeyboard()
                    true
                }
                else ->
                    false
            }
        }

        // This waits until the fragment is resumed, then a further 300 ms, before focusing the
        // search field and showing the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(300)
            viewBinding.createWoLocationSearch.requestFocus()
            viewBinding.createWoLocationSearch.showKeyboard()
        }

    } // end onViewCreated

    /**
     * Asks for confirmation before clearing the selected location.
     */

    private fun confirmClearance() {
        // With no context, as when the fragment is detached, no dialog is shown and nothing is
        // cleared.
        context?.apply {
            AlertDialog.Builder(this)
                .setMessage(R.string.clear_location)
                .setPositiveButton(R.string.yes) { _,_ ->
                    createdWoInfo.setLoc(null, true)
                    dismiss()
                }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    /**
     * Each adapter tap stores that one location and closes the picker at once, so only one pick is
     * made per opening.
     */
    private fun clickLocation(it: Location) {
        createdWoInfo.setLoc(it)
        dismiss()
    }
}
