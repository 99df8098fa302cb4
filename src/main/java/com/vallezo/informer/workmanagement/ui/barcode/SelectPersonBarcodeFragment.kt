/*
 * Passes search strings from the barcode capture base into the person search field of the parent
 * fragment's view model.
 */
package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel
import javax.inject.Inject

class SelectPersonBarcodeFragment : AbstractBarcodeCaptureFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Parent-scoped, so both fragments share one instance; throws without a parent.
     */
    val vm : SelectPersonViewModel by viewModels (ownerProducer =  {requireParentFragment()}) { mViewModelFactory }

    override fun setNewQuery(search: String) {
        vm.searchField.setNewQuery(search)
    }


}
