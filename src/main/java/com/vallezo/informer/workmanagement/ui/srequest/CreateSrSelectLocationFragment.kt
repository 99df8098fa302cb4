/*
 * Feeds the service-request screen's data into the shared location picker in
 * AbstractSelectLocationFragment. The view model is scoped to the parent fragment, so the picker
 * reads and edits the same CreatedWoInfo and paged location list as the screen that hosts it.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment
import javax.inject.Inject

class CreateSrSelectLocationFragment :AbstractSelectLocationFragment(),Injectable{
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The factory producer runs on first access to viewModel, so mViewModelFactory must be
     * injected before then.
     */
    private val viewModel: CreateServiceRequestViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    override val createdWoInfo: CreatedWoInfo get() {
        return viewModel.workOrderInfo
    }

    override val locationLiveData: LiveData<PagedList<Location>> get() {
        return viewModel.locationLiveData
    }
}
