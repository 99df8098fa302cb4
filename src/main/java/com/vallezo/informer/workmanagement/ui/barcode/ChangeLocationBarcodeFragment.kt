package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.BR
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel
import javax.inject.Inject

class ChangeLocationBarcodeFragment : AbstractBarcodeCaptureFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent ChangeLocationFragment, so a scanned value becomes its location search.
     */
    val vm: ChangeLocationViewModel by viewModels(ownerProducer = { requireParentFragment() }) { mViewModelFactory }

    override fun setNewQuery(search: String) {
        vm.locationSearchInfo.searchString = search
        vm.locationSearchInfo.notifyPropertyChanged(BR.searchString)
    }
}
