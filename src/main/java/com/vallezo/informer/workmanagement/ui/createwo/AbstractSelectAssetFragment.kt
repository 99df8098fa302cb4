/*
 * Provides a full-screen dialog base for picking an asset, from a paged list, for a work order
 * being created, with a search field, optional barcode scanning and confirmations for clearing the
 * chosen asset or location. Subclasses supply the paged asset stream, the shared CreatedWoInfo and
 * the action for a picked asset. In onViewCreated, observers feed the asset list into the adapter
 * and count, copy scanned barcodes into the search text, and redraw the selection highlight, clear
 * menu item and subtitle whenever the info changes. Picking or clearing an asset dismisses the
 * dialog.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.databinding.FragmentSelectAssetBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.hideKeyboard
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay

abstract class AbstractSelectAssetFragment : FullScreenDialogFragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment rather than its activity and built with the injected factory, so
     * injection must finish before first access.
     */
    val barcodeVm: ScannerViewModel by viewModels(
        factoryProducer = { factory },
        ownerProducer = { this }
    )

    private var viewBinding: FragmentSelectAssetBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSelectAssetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationPicker
        viewBinding.createdWoInfo = this.createdWoInfo
        viewBinding.lifecycleOwner = viewLifecycleOwner
        val assetAdapter = AssetPagedListAdapter { clickAsset(it) }
        viewBinding.adapter = assetAdapter
        // Each new page list replaces the adapter's list and updates the displayed count.
        assetsLiveData.observe(viewLifecycleOwner) { assets ->
            assetAdapter.submitList(assets)
            viewBinding.assetCount = assets.size
        }
        // A scanned value becomes the search text, exactly as if it had been typed.
        barcodeVm.scannedValueLiveData.observe(viewLifecycleOwner) {
            this.createdWoInfo.assetSearch = it
            // data binding id of the changed property
            this.createdWoInfo.notifyPropertyChanged(10)
        }
        // The scan action is hidden when the camera scanner is disabled.
        viewBinding.toolbar.menu.findItem(R.id.barcode)
            ?.isVisible = barcodeVm.cameraScannerEnabled
        viewBinding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.barcode -> {
                    // Added through the child manager, so the scanner fragment lives and ends with
                    // this dialog.
                    childFragmentManager.beginTransaction()
                        .add(ScannerViewModelBarcodeFragment(), "barcode!")
                        .commit()
                    true
                }
                R.id.clear_selection -> {
                    confirmClearAsset()
                    true
                }
                else -> false
            }
        }
        this.createdWoInfo.asLiveData().observe(viewLifecycleOwner) { woInfo ->
            val asset = woInfo?.asset
            // Clear selection shows only while an asset is chosen.
            viewBinding.toolbar.menu.findItem(R.id.clear_selection)?.isVisible = asset != null
            // The comparison skips a full redraw when the chosen asset is unchanged; otherwise
            // every row is rebound, since the old and the new highlighted rows may be anywhere in
            // the list.
            if (assetAdapter.selectedAsset != asset) {
                assetAdapter.selectedAsset = asset
                assetAdapter.notifyDataSetChanged()
            }
            val loc: Location? = woInfo?.location
            // A set location wins, giving the in_locaton text with the location label and its
            // name; with no location the site label and woInfo.site are used instead.
            viewBinding.subtitle =
                loc?.let { getString(R.string.in_locaton, getString(R.string.location), it.location) }
                    ?: getString(R.string.in_locaton, getString(R.string.site_label), woInfo.site)
        }
        viewBinding.clearLocationButton.setOnClickListener {
            confirmClearLocation()
        }
        // Only the search action is consumed, by hiding the keyboard; other actions return false
        // and keep their default handling.
        viewBinding.createWoAssetSearch.setOnEditorActionListener { v, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    v.hideKeyboard()
                true
            } else false
        }
        viewBinding.toolbar.setNavigationOnClickListener { dismiss() }
        // This runs once the fragment is resumed; after the 300 ms delay it focuses the search box
        // and opens the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(300)
            viewBinding.createWoAssetSearch.requestFocus()
            viewBinding.createWoAssetSearch.showKeyboard()
        }
    }

    /**
     * Clearing the location keeps the dialog open, unlike clearing the asset.
     */
    private fun confirmClearLocation() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.clear_location)
                .setPositiveButton(R.string.yes) { _, _ ->
                        createdWoInfo.setLoc(null, true)
                }.setNegativeButton(R.string.no, null)
                .show()
        }
    }

    /**
     * The asset is cleared before dismissing, so any observer of createdWoInfo sees the null
     * before the dialog closes.
     */
    private fun confirmClearAsset() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.clear_asset)
                .setPositiveButton(R.string.yes) { _, _ ->
                        createdWoInfo.asset = null
                        dismiss()
                }.setNegativeButton(R.string.no, null)
                .show()
        }
    }

    /**
     * The subclass records the pick first, then the dialog closes.
     */
    private fun clickAsset(it: Asset) {
        setAsset(it)
        dismiss()
    }

    /**
     * Called with the asset the user tapped in the list.
     */
    abstract fun setAsset(asset: Asset)

    /**
     * Paged source of the listed assets, observed with the view's lifecycle.
     */
    abstract val assetsLiveData: LiveData<PagedList<Asset>>

    /**
     * Shared work-order state; it is bound to the layout and both read and written here.
     */
    abstract val createdWoInfo: CreatedWoInfo
}
