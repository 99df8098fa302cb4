/*
 * Adapts the shared location-selection screen to work-order creation. It reads the paged location
 * list and the work-order details from the CreateWoViewModel held by the parent fragment.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel
import javax.inject.Inject

class CreateWoSelectLocationFragment : AbstractSelectLocationFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The parent-fragment scope gives this step the same view model instance as the other creation
     * steps. mViewModelFactory must be injected before the first read.
     */
    private val createWoViewModel: CreateWoViewModel by viewModels(ownerProducer = ::requireParentFragment, factoryProducer = { mViewModelFactory })

    override val createdWoInfo: CreatedWoInfo get() {
        return createWoViewModel.createdWoInfo
    }

    override val locationLiveData: LiveData<PagedList<Location>> get() {
        return createWoViewModel.locationLiveData
    }
}
