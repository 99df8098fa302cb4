/*
 * Serves the shared asset-picking screen for the quick report flow by forwarding the paged asset
 * list, the work order info and the chosen asset to a CreateQuickReportViewModel.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel

import javax.inject.Inject

class CreateQRSelectAssetFragment : AbstractSelectAssetFragment(), Injectable {


    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Owned by the parent fragment, so sibling steps under it that ask for this view model class
     * share one instance. The factory lambda reads the lateinit field on first access, so that
     * access must come after injection or it throws.
     */
    private val viewModel: CreateQuickReportViewModel by viewModels(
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
