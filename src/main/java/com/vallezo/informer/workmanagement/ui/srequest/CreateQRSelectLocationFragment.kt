/*
 * Serves the shared location-picking screen for the quick report flow, reading the paged location
 * list and the work order info from a CreateQuickReportViewModel that the parent fragment owns.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel

import javax.inject.Inject

class CreateQRSelectLocationFragment: AbstractSelectLocationFragment(), Injectable{


    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Because the owner is the parent fragment, this step sees the same work order info as other
     * steps under that parent that use this view model class. The factory is read lazily, so
     * access must follow injection.
     */
    private val viewModel: CreateQuickReportViewModel by viewModels(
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
