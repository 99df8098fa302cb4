/*
 * Adapts the shared site-selection screen to work-order creation. The site list comes from the
 * parent's CreateWoViewModel, the current site is mapped out of the work-order details, and a
 * chosen site is written straight back into them.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel
import javax.inject.Inject

class CreateWoSelectSiteFragment : AbstractSelectSiteFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val createWoViewModel: CreateWoViewModel by viewModels(ownerProducer = ::requireParentFragment, factoryProducer = { mViewModelFactory })

    override fun getCurrentSiteLiveData(): LiveData<String> {
        // Each call builds a new mapped LiveData, which emits the site again whenever the LiveData
        // of createdWoInfo emits.
        return Transformations.map(createWoViewModel.createdWoInfo.asLiveData()) {
            it.site
        }
    }

    override fun getSiteListLiveData(): LiveData<List<String>> {
        return createWoViewModel.siteListLiveData
    }

    override fun setSite(site: String) {
        createWoViewModel.createdWoInfo.site = site
    }
}
