/*
 * Serves the shared site-picking screen for the quick report flow. The site list comes from a
 * CreateQuickReportViewModel that the parent fragment owns, and the current and chosen site are
 * read from and written to its work order info.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectSiteFragment
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel

import javax.inject.Inject

class CreateQRSelectSiteFragment: AbstractSelectSiteFragment() {


    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel: CreateQuickReportViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    /**
     * Each call builds a new mapped LiveData that emits the site field every time the work order
     * info LiveData emits.
     */
    override fun getCurrentSiteLiveData(): LiveData<String> {
        return Transformations.map(viewModel.workOrderInfo.asLiveData()) {
            it.site
        }
    }

    override fun getSiteListLiveData(): LiveData<List<String>> {
       return viewModel.siteListLiveData
    }

    override fun setSite(it: String) {
        viewModel.workOrderInfo.site = it
    }

}
