/*
 * Adapts the shared asset-selection screen to work-order creation. The asset list, the work-order
 * details and the chosen asset all go through a CreateWoViewModel owned by the parent fragment, so
 * sibling steps see the same state.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel
import javax.inject.Inject

class CreateWoSelectAssetFragment : AbstractSelectAssetFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Scoping to requireParentFragment gives all sibling fragments one shared instance. The
     * factory must be injected before the first access, and the lookup throws if this fragment has
     * no parent.
     */
    val createWoViewModel: CreateWoViewModel by viewModels(ownerProducer = ::requireParentFragment, factoryProducer = { mViewModelFactory })

    override val assetsLiveData: LiveData<PagedList<Asset>> get() {
        return createWoViewModel.assetsLiveData
    }

    override val createdWoInfo: CreatedWoInfo get() {
        return createWoViewModel.createdWoInfo
    }

    override fun setAsset(asset: Asset) {
        createWoViewModel.setAsset(asset)
    }
}
