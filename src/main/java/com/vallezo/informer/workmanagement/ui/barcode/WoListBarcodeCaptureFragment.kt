/*
 * Passes search strings from the barcode capture base into the query of the WOListViewModel owned
 * by the parent fragment.
 */
package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.WOListViewModel
import javax.inject.Inject

class WoListBarcodeCaptureFragment : AbstractBarcodeCaptureFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Parent-scoped, so the parent sees the same query; needs the injected factory.
     */
    val viewModel: WOListViewModel by viewModels({requireParentFragment()}) { mViewModelFactory }

    override fun setNewQuery(search: String) {
        viewModel.queryInfo.setNewQuery(search)
    }

}
