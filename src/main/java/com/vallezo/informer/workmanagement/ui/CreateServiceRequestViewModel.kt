/*
 * Backs a screen that creates a service request: it holds a mutable work-order draft
 * (workOrderInfo) plus request details (serviceRequestInfo), and derives the site list, paged
 * location and asset lists and priority options from them. The location and asset lists are
 * rebuilt through switchMap whenever the draft's LiveData emits, so their queries follow the
 * draft's current site, search text and location. A parent work order, the user's site or saved
 * bundles fill the draft asynchronously in viewModelScope. fireCreateServiceRequestCommand builds
 * a command from both info objects, queues it off the main thread and signals exit, or publishes
 * an error message.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.CreateServiceRequestBusinessCase
import com.vallezo.informer.workmanagement.config.Priority
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.CreateServiceRequestInfo
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository
import com.vallezo.informer.workmanagement.data.catalog.PickerMode
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.catalog.repositories.NumericDomainRepo
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.usecase.CreateCommandException

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateServiceRequestViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val assetRepository: AssetRepository,
    private val informerBinding: InformerRepository,
    numericDomainRepo: NumericDomainRepo,
    private val workorderRepository: WorkorderRepository,
    private val resources: StringResourceProvider,
    private val informer: InformerRepository
) : ViewModel() {

    internal val serviceRequestCmdBusinessCase = CreateServiceRequestBusinessCase()

    val workOrderInfo = CreatedWoInfo()
    /**
     * Takes workOrderInfo in its constructor, so it must be declared after it.
     */
    val serviceRequestInfo = CreateServiceRequestInfo(workOrderInfo)
    private val _errorLiveData = ErrorLiveData()
    val errorLiveData: LiveData<Throwable?> = _errorLiveData
    val siteListLiveData: LiveData<List<String>> = locationRepository.loadSites()

    /**
     * Each draft emission builds a fresh paged list and switchMap drops the previous one; a null
     * site or search text is queried as an empty string.
     */
    val locationLiveData: LiveData<PagedList<Location>> = Transformations.switchMap(
        workOrderInfo.asLiveData()) {
        val locationSearchValue = it.locationSearch
        LivePagedListBuilder(
            locationRepository.loadLocationsForSite(it.site ?: "", locationSearchValue?:""),
                com.vallezo.informer.workmanagement.Constants.PAGE_SIZE
        ).build()
    }

    val assetsLiveData: LiveData<PagedList<Asset>> = Transformations.switchMap(
        workOrderInfo.asLiveData()) {
        val assetSearchValue = it.assetSearch
        val location = it.location
        // Without a location (or its factory) fall back to all assets of the site
        val livePagedListFactory = location?.let { loc ->
            assetRepository.loadAssetsForLocation(loc, assetSearchValue)
        } ?: assetRepository.loadAssetsForSite(it.site ?: "", assetSearchValue)
        LivePagedListBuilder(livePagedListFactory,
            com.vallezo.informer.workmanagement.Constants.PAGE_SIZE).build()
    }

    /**
     * Numeric domain values are rounded to an Int priority (for example 2.6 becomes 3), and a
     * missing value becomes -1.
     */
    private val possiblePriorities: LiveData<List<Priority>> =
        Transformations.map(numericDomainRepo.findDomainValues("TICKETPRIORITY")) { domainList ->
            domainList.map { priority -> Priority(priority.value?.roundToInt() ?: -1, priority.description) }
        }
    /**
     * Every option starts unselected.
     */
    val prioritiesLiveData: LiveData<List<ChangePriorityViewModel.PriorityOption>> =
        Transformations.map(possiblePriorities) { priorities ->
            priorities.map {
                priorityObj -> ChangePriorityViewModel.PriorityOption(priorityObj, false)
            }
        }

    val reportCommandStatus:MutableLiveData<String> =  MutableLiveData<String>()

    /**
     * Stores the asset at once; only when no location is chosen yet does it load the asset's
     * location in the background, so a location already picked is kept.
     */
    fun setAsset(asset: Asset){
        workOrderInfo.asset = asset
        if ( workOrderInfo.location == null) {
            viewModelScope.launch {
                workOrderInfo.setLoc(locationRepository.loadLocationForAsset(asset), false)
            }
        }
    }

    fun setPriority( priority: Priority?) {
        serviceRequestInfo.priority = priority
    }

    /**
     * Set by the first setParentLocalId call and by restoreInfo, so only the first of these calls
     * seeds the draft.
     */
    private var parentIdAlreadySet = false
    fun setParentLocalId(parentLocalId: Long?) {
        if (!parentIdAlreadySet) {
            parentIdAlreadySet = true
            if (parentLocalId != null) {
                parentIdAlreadySet = true
                viewModelScope.launch {
                    val info = workOrderInfo
                    val parentWo = workorderRepository.loadWorkorderByLocalid(parentLocalId)
                    if (parentWo != null) {
                        val parentWoAssetnum = parentWo.assetnum
                        // The parent's asset is looked up by asset number within the parent's
                        // site; with no asset number, or no match, the parent's location string is
                        // used instead.
                        val asset: Asset? = if (parentWoAssetnum != null) {
                            assetRepository.loadAssetByAssetNumAndSite(parentWoAssetnum, parentWo.site)
                        } else {
                            null
                        }
                        if (asset != null) {
                            // setAsset may also fill the location from the asset.
                            setAsset(asset)
                        } else {
                            workOrderInfo.setLoc(locationRepository.loadLocationForSiteAndLocString(parentWo.site, parentWo.location))
                        }
                    }
                    // Assigned only after the lookups finish, and also when the parent is not
                    // found (null).
                    info.parentWo = parentWo
                }
            } else {
                workOrderInfo.parentWo = null
            }
        }
    }

    val exitScreenLD = MutableLiveData<Boolean>()

    /**
     * Choosing the open mode again closes the picker (null); another mode switches to it.
     */
    fun togglePicker(mode: PickerMode?) {
        val current = workOrderInfo.pickerMode
        workOrderInfo.pickerMode = if (current == mode) null else mode
    }
    /**
     * Launches a coroutine and returns immediately, so callers do not wait for the command to be
     * queued. CreateCommandException messages are shown as they are; ISException is logged and
     * replaced by a generic message.
     */
    suspend fun fireCreateServiceRequestCommand() {
        viewModelScope.launch {
            try {
                val command = serviceRequestCmdBusinessCase
                    .createCommand(resources, workOrderInfo, serviceRequestInfo)
                withContext(Dispatchers.IO) {
                    informer.queueAction(CommandAction(command))
                    // postValue is used because this runs on an IO thread, where setting the value
                    // directly is not allowed.
                    exitScreenLD.postValue(true)
                }
            } catch (e: CreateCommandException) {
                // Back on the main dispatcher here, so setting the value directly works.
                reportCommandStatus.value = e.message
            } catch (e: ISException) {
                Constants.INFORMER_APP_LOGGER.error("error executing command", e)
                reportCommandStatus.value = resources.getString(R.string.unexpected_error)
            }
        }
    }

    fun loadUserSite() {
        viewModelScope.launch {
            try {
                val loadUserSite = informerBinding.loadUserSite()
                workOrderInfo.site = loadUserSite
            } catch (e: Exception) {
                // A failure is published to errorLiveData instead of being thrown.
                _errorLiveData.value = e
            }
        }
    }

    fun restoreInfo(createdWoBundle: Bundle?, srBundle: Bundle?) {
        // Marks the parent id as handled so a later setParentLocalId call does not overwrite the
        // restored draft.
        parentIdAlreadySet = true
        viewModelScope.launch {
            createdWoBundle?.let {
                workOrderInfo.updateFromBundle(createdWoBundle, assetRepository, locationRepository, workorderRepository)
                // The service request bundle is applied only when the work order bundle is
                // present.
                serviceRequestInfo.updateFromBundle(srBundle)
            }
        }
    }
}
