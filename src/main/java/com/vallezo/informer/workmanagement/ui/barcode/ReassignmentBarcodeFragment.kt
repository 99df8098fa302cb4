package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel
import javax.inject.Inject

class ReassignmentBarcodeFragment : AbstractBarcodeCaptureFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent ReassignmentFragment, so a scanned value becomes its person search.
     */
    val vm: ReassignmentViewModel by viewModels(ownerProducer = { requireParentFragment() }) { mViewModelFactory }

    override fun setNewQuery(search: String) {
        vm.setSearch(search)
    }
}
