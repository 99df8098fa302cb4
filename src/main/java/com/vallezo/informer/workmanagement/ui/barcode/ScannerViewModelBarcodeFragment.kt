package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import javax.inject.Inject

/**
 * Scans for a picker: the value goes into the ScannerViewModel of the parent fragment, which the
 * picker observes.
 */
class ScannerViewModelBarcodeFragment : AbstractBarcodeCaptureFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    val vm: ScannerViewModel by createViewModelLazy(
        ScannerViewModel::class, { requireParentFragment().viewModelStore }
    ) { mViewModelFactory }

    override fun setNewQuery(search: String) {
        vm.scannedValue.value = search
    }
}
