/*
 * Serves the shared asset-picking screen for the service request flow. It matches the quick report
 * version, but forwards the paged asset list, the work order info and the chosen asset to a
 * CreateServiceRequestViewModel instead.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment

import javax.inject.Inject

class CreateSrSelectAssetFragment : AbstractSelectAssetFragment(), Injectable {


    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Owned by the parent fragment, so other steps under it that ask for this view model class
     * share one instance and its work order info.
     */
    private val viewModel: CreateServiceRequestViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    override val assetsLiveData: LiveData<PagedList<Asset>> get() {
        return viewModel.assetsLiveData
    }

    override val createdWoInfo: CreatedWoInfo get() {
        return viewModel.workOrderInfo
    }

    override fun setAsset(asset: Asset) {
        viewModel.setAsset(asset)
    }

}
