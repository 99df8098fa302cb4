/*
 * Sends a scanned barcode to the available-work search field through the parent fragment's view
 * model.
 */
package com.vallezo.informer.workmanagement.ui.barcode

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel
import javax.inject.Inject

class AvailableWorkBarcodeCaptureFragment : AbstractBarcodeCaptureFragment(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to requireParentFragment().viewModelStore, so this is the same
     * instance the parent uses. It throws if there is no parent fragment when the property is
     * first read.
     */
    val viewModel: AvailableWorkViewModel by createViewModelLazy(
        AvailableWorkViewModel::class, { requireParentFragment().viewModelStore }
    ) { mViewModelFactory }

    override fun setNewQuery(search: String) {
        viewModel.searchField.setNewQuery(search)
    }
}
