/*
 * Routes a scanned barcode into the add-material search, using a view model obtained through
 * nestedNavGraphViewModels with the two ids and the injected factory.
 */
package com.vallezo.informer.workmanagement.ui.barcode

import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel
import com.vallezo.informer.workmanagement.utils.nestedNavGraphViewModels
import javax.inject.Inject

class AddMaterialBarcodeScannerFragment : AbstractBarcodeCaptureFragment(), Injectable {

    /**
     * This must be injected before addMaterialViewModel is first read, because the lazy delegate
     * calls this factory.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    val addMaterialViewModel: AddMaterialViewModel by nestedNavGraphViewModels(
        R.id.add_material_base_nav_graph,
        R.id.container
    ) { mViewModelFactory }




    /**
     * Stores the query first and then resets the search for the current step.
     */
    override fun setNewQuery(search: String) {
        addMaterialViewModel.setSearchQuery(search)
        addMaterialViewModel.resetSearchForCurrentStep()
    }
}
