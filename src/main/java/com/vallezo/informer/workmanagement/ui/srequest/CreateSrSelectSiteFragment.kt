/*
 * Adapts the shared site picker to a service request. The current site is read from, and a chosen
 * site written into, workOrderInfo of the parent fragment's CreateServiceRequestViewModel. The
 * site list comes from that same view model.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectSiteFragment
import javax.inject.Inject

class CreateSrSelectSiteFragment : AbstractSelectSiteFragment(){

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel: CreateServiceRequestViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )


    /**
     * Each call wraps workOrderInfo's LiveData in a new mapped LiveData, which emits the site
     * value whenever the source emits.
     */
    override fun getCurrentSiteLiveData(): LiveData<String> {
        return Transformations.map(viewModel.workOrderInfo.asLiveData()) {
            it.site
        }
    }

    override fun getSiteListLiveData(): LiveData<List<String>> {
        return viewModel.siteListLiveData
    }

    override fun setSite(site: String) {
        viewModel.workOrderInfo.site = site
    }
}
