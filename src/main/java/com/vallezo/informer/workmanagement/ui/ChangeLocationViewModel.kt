/*
 * Drives a screen that moves a work order to another location or removes its location.
 * setWorkOrder stores the order and pushes its site and location into locationSearchInfo. Every
 * emission of that search info rebuilds both the paged location list and the lookup of the current
 * location. setNewLocation and clearLocation build a command from the stored order, run it through
 * the repository, and report success as a Boolean. setWorkOrder has to run first, because the
 * commands read the order it stores.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.Constants
import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import javax.inject.Inject

class ChangeLocationViewModel @Inject constructor(
    locationRepository: LocationRepository,
    private val changeLocationBusinessCase: ChangeLocAssetBusinessCase,
    private val informerRepository: InformerRepository,
    val configRepository: ConfigRepository
) : ViewModel() {

    val locationSearchInfo = LocationSearchInfo()
    val errorLiveData = ErrorLiveData()

    /**
     * Each search-info emission swaps in a fresh paged list for that site and search string,
     * loaded in pages of Constants.PAGE_SIZE. A null site is queried as an empty string.
     */
    val locationListLiveData: LiveData<PagedList<Location>> = Transformations.switchMap(locationSearchInfo.asLiveData()) {
        LivePagedListBuilder(
            locationRepository.loadLocationsForSite(it.currentSite ?: "", it.searchString), Constants.PAGE_SIZE
        ).build()
    }

    private val _woLiveData: MutableLiveData<WorkOrder> = MutableLiveData()
    val woLiveData: LiveData<WorkOrder> = _woLiveData

    /**
     * Reruns the single-location lookup on each search-info emission. Unlike the list query, this
     * one passes the site through even when it is null.
     */
    val currentLocationLiveData = Transformations.switchMap(locationSearchInfo.asLiveData()) {
        it.let { info ->
            liveData {
                emit(locationRepository.loadLocationForSiteAndLocString(
                    info.currentSite, info.currentLocation))
            }
        }
    }

    val  cameraScannerEnabled get() = configRepository.useCameraScanner

    /**
     * Passing null clears the stored order and sets both site and location in the search info to
     * null.
     */
    fun setWorkOrder(workOrder: WorkOrder?) {
        _woLiveData.value = workOrder
        locationSearchInfo.setSiteLoc(workOrder?.site, workOrder?.location)
    }

    // Returns false and reports the error when the command fails.
    suspend fun setNewLocation(it: Location): Boolean {
        return try {
            // Reads the order most recently stored by setWorkOrder.
            val command = changeLocationBusinessCase.buildChangeLocationCommand(woLiveData.value, it)
            informerRepository.executeCommand(command)
            true
        } catch (e: Exception) {
            errorLiveData.value = e
            false
        }
    }

    // Returns false and reports the error when the command fails.
    suspend fun clearLocation(): Boolean {
        return try {
            val command = changeLocationBusinessCase.buildRemoveLocationCommand(woLiveData.value)
            informerRepository.executeCommand(command)
            true
        } catch (e: Exception) {
            errorLiveData.value = e
            false
        }
    }
}
