/*
 * Writes a scanned barcode into the change-asset search held by the parent fragment's view model.
 */
package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel
import javax.inject.Inject

class ChangeAssetBarcodeFragment : AbstractBarcodeCaptureFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The view model shares the parent fragment's store, so the parent sees the updated
     * assetSearch.
     */
    val vm: ChangeAssetViewModel by createViewModelLazy(
        ChangeAssetViewModel::class, {requireParentFragment().viewModelStore}
    ) { mViewModelFactory }




    override fun setNewQuery(search: String) {
        // The notify call below tells data-binding observers of that field id to re-read the
        // value.
        vm.assetSearchInfo.assetSearch = search
        // data-binding field id
        vm.assetSearchInfo.notifyPropertyChanged(10)
    }
}
