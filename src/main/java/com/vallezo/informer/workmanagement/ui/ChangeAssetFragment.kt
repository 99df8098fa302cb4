/*
 * Lets the user replace or clear the asset on a work order by choosing from a paged, searchable
 * asset list. The work order id from the navigation arguments goes to a view model shared with the
 * parent fragment. The loaded work order is then forwarded to this fragment's own view model,
 * whose current asset and asset list feed the adapter. A list tap or the clear menu item goes
 * through confirmChange, which either reports that nothing changed or asks for confirmation. Only
 * after that does it call the view model and navigate back when the update succeeds.
 */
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.databinding.FragmentChangeAssetBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.displayError
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dependencies come from the injected factory, so mViewModelFactory must be set before either view
 * model is first read in onViewCreated.
 */
class ChangeAssetFragment : Fragment(), Injectable {
        @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
        val viewModel by viewModels<ChangeAssetViewModel> { mViewModelFactory }
        /**
         * Scoped to the parent fragment, so every child of the same parent gets this instance;
         * requireParentFragment throws if the fragment has no parent.
         */
        val parentVm: NavFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { mViewModelFactory })
        val args: ChangeAssetFragmentArgs by navArgs()

        var binding: FragmentChangeAssetBinding by autoRelease()

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
                binding = FragmentChangeAssetBinding.inflate(inflater, container, false)
                return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)

                binding.vm = viewModel
                binding.lifecycleOwner = viewLifecycleOwner

                val adapter = AssetPagedListAdapter {selected -> confirmChange(selected)}

                // Tells the shared parent view model which work order to load; each work order it
                // emits is then pushed into this fragment's view model below.
                parentVm.setWoLocalId(args.wolocalid)
                parentVm.woLiveData.observe(viewLifecycleOwner) { viewModel.setWorkOrder(it) }

                binding.adapter = adapter

                // Keeps the adapter's marked selection in step with the work order's current
                // asset.
                viewModel.currentAssetLiveData.observe(viewLifecycleOwner) {adapter.selectedAsset = it}
                viewModel.assetListLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }

                binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
                // The barcode action is hidden when camera scanning is disabled; the safe call
                // tolerates a menu without that item.
                binding.toolbar.menu.findItem(R.id.barcode)?.isVisible =
                        viewModel.getCameraScannerEnabled()
                binding.toolbar.setOnMenuItemClickListener { clickMenu(it) }

                // LiveData redelivers its last value to new observers, so the error is cleared
                // through the callback to keep it from being shown again.
                viewModel.errorLiveData.observe(viewLifecycleOwner) { it?.also {err->
                        binding.coordinator.displayError(err) {viewModel.errorLiveData.clear()}
                } }

                lifecycleScope.launchWhenResumed {
                        // Wait briefly before focusing the search box and showing the keyboard.
                        delay(300L)
                        binding.searchBox.requestFocus()
                        binding.searchBox.showKeyboard()
                }
        }

        /**
         * Returns true for every item, unmatched ones included, so the toolbar always treats the
         * click as handled. The barcode fragment is added as a child with no container, under the
         * tag "barcode!".
         */
        private fun clickMenu(item: MenuItem?): Boolean {
                when {
                        item?.itemId == R.id.clear_selection -> confirmChange(null)
                        item?.itemId == R.id.barcode ->
                                childFragmentManager.beginTransaction()
                                        .add(ChangeAssetBarcodeFragment(), "barcode!")
                                        .commit()
                }
                return true
        }

        /**
         * A null asset means a request to clear the work order's asset.
         */
        private fun confirmChange(asset : Asset?){
                // Elvis binds tighter than ==, so a null current number becomes the sentinel text
                // and never equals the "" used for a null asset. For example, selecting "A1" when
                // the current is "A1" shows the no-change dialog, but clearing when nothing is set
                // still asks for confirmation.
                if ((asset?.assetNum ?: "") == viewModel.assetSearchInfo.currentAssetNum ?: "let's not match nulls to each other."){
                        // No dialog is shown if the fragment is no longer attached to a context.
                        context?.also {
                                AlertDialog.Builder(it)
                                        .setTitle(R.string.no_change)
                                        .setMessage(getString(R.string.same_value,getString(R.string.asset)))
                                        .setPositiveButton(R.string.ok) { _, _ ->
                                                findNavController().navigateUp()
                                        }
                                        .show()
                        }
                }
                else {
                                context?.also {
                                        AlertDialog.Builder(it)
                                                .setMessage(getMessage(asset))
                                                .setPositiveButton(R.string.yes) { _, _ ->
                                                        lifecycleScope.launch {
                                                        // A non-null asset is set, otherwise the asset is
                                                        // cleared. A false result keeps the user on this
                                                        // screen, and the coroutine is tied to the
                                                        // fragment's lifecycle.
                                                        val result = asset?.let {
                                                                viewModel.setNewAsset(it)
                                                        } ?: viewModel.clearAsset()

                                                        if (result) {
                                                                findNavController().navigateUp()
                                                        }
                                                }}
                                                .setNegativeButton(R.string.no, null)
                                                .show()
                                }
                }
        }

        /**
         * Chooses the confirmation text from three cases: clearing, changing the asset within the
         * same location, or changing an asset whose location differs.
         */
        private fun getMessage(asset: Asset?) : String{
                return when {
                        asset == null -> {
                                getString(
                                        R.string.clear_asset_current_wo,
                                        viewModel.assetSearchInfo.currentWo?.wonum
                                )
                        }
                        // Both locations must be non-null and equal. An asset with a null location
                        // falls to the location-change message even when the current location is
                        // also null.
                        asset.location != null && asset.location == viewModel.assetSearchInfo.currentLocation -> {
                                getString(
                                        R.string.change_asset_current_wo,
                                        viewModel.assetSearchInfo.currentWo?.wonum,
                                        asset.assetNum
                                )
                        }
                        else -> {
                                getString(
                                        R.string.change_asset_location_current_wo,
                                        viewModel.assetSearchInfo.currentWo?.wonum,
                                        asset.assetNum
                                )
                        }
                }
        }
}
