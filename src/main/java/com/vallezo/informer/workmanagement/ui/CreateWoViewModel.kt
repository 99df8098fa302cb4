/*
 * Collects the user's input for a new work order in one shared CreatedWoInfo object and turns it
 * into commands. Paged location and asset lists are rebuilt from that object's LiveData each time
 * it emits, so changing the site, location, asset or search text refreshes both lists. The user's
 * site, the parent work order and a saved Bundle fill the same object from coroutines in
 * viewModelScope. Submitting first validates through the business case, then runs a create command
 * and, on IO, follow-up status and assignment commands. Failures are posted to errorLiveData
 * rather than thrown.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.CreateWoBusinessCase
import com.vallezo.informer.workmanagement.command.AssignWorkOrderCommand
import com.vallezo.informer.workmanagement.command.ChangeStatusCommand
import com.vallezo.informer.workmanagement.command.CreateWorkOrderCommand
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateWoViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val assetRepository: AssetRepository,
    private val workorderRepository: WorkorderRepository,
    private val informerBinding: InformerRepository,
    private val businessCase: CreateWoBusinessCase,
    private val configRepository: ConfigRepository,
    private val resources: StringResourceProvider
) : ViewModel() {

    /**
     * Mutable error holder, exposed read-only as errorLiveData; fireCreateWoCommand and
     * loadUserSite write caught exceptions here, and clearError resets it to null.
     */
    private val _errorLiveData = ErrorLiveData()

    /**
     * Makes parent setup happen once: set by the first setParentLocalId call and by restoreInfo,
     * so restored state is not later overwritten by the parent's asset or location.
     */
    private var parentIdAlreadySet = false

    val errorLiveData: LiveData<Throwable?> = _errorLiveData

    val createdWoInfo = CreatedWoInfo()

    val siteListLiveData = locationRepository.loadSites()

    /**
     * Every emission builds a new paged list; a null site or search becomes an empty string, so
     * the query still runs.
     */
    val locationLiveData = Transformations.switchMap(createdWoInfo.asLiveData()) {
        LivePagedListBuilder<Int, Location>(
            locationRepository.loadLocationsForSite(
                it.site ?: "",
                it.locationSearch ?: ""
            ),
            Constants.PAGE_SIZE
        ).build()
    }

    /**
     * With a location chosen, assets are limited to that location and filtered by assetSearch;
     * with no location and site "X", all assets of site "X" matching the search are listed.
     */
    val assetsLiveData = Transformations.switchMap(createdWoInfo.asLiveData()) {
        val value = it.assetSearch
        // Fall back to all assets of the site when no location is chosen
        val datasource = it.location?.let { location ->
            assetRepository.loadAssetsForLocation(location, value)
        } ?: assetRepository.loadAssetsForSite(it.site ?: "", value)
        LivePagedListBuilder<Int, Asset>(datasource, Constants.PAGE_SIZE).build()
    }

    fun loadUserSite() {
        viewModelScope.launch {
            try {
                // Writing the site makes createdWoInfo emit, which reloads both paged lists.
                createdWoInfo.site = informerBinding.loadUserSite()
            } catch (e: Exception) {
                _errorLiveData.value = e
            }
        }
    }

    fun setAsset(asset: Asset) {
        createdWoInfo.asset = asset
        // The location is derived from the asset only when none is set; it is loaded
        // asynchronously, so it appears after the asset.
        if (createdWoInfo.location == null) {
            viewModelScope.launch {
                val loc = locationRepository.loadLocationForAsset(asset)
                createdWoInfo.setLoc(loc, false)
            }
        }
    }

    /**
     * Returns true only when validation and every command succeed; any exception, including the
     * wrapped CommandExecutionException, goes to errorLiveData and yields false.
     */
    suspend fun fireCreateWoCommand(): Boolean {
        return try {
            businessCase.validateCreateWoInfo(createdWoInfo)
            createAndFireCommand(createdWoInfo)
            true
        } catch (e: Exception) {
            _errorLiveData.value = e
            false
        }
    }

    /**
     * Only the first call has any effect; a null id just clears parentWo.
     */
    fun setParentLocalId(parentLocalId: Long?) {
        if (!parentIdAlreadySet) {
            parentIdAlreadySet = true
            if (parentLocalId != null) {
                viewModelScope.launch {
                    val parent = workorderRepository.loadWorkorderByLocalid(parentLocalId)
                    if (parent == null) {
                        createdWoInfo.parentWo = null
                    } else {
                        // Take over the parent's asset, or its location when it has no asset
                        val asset = if (parent.assetnum != null)
                            // The asset lookup needs both the asset number and the site; if it
                            // finds nothing, the parent's location is used instead.
                            assetRepository.loadAssetByAssetNumAndSite(
                                parent.assetnum, parent.site
                            )
                        else null
                        if (asset != null) {
                            setAsset(asset)
                        } else {
                            val location = locationRepository.loadLocationForSiteAndLocString(
                                parent.site,
                                parent.location
                            )
                            createdWoInfo.setLoc(location)
                        }
                        // parentWo is assigned after the asset or location, so it is the last
                        // field this coroutine sets.
                        createdWoInfo.parentWo = parent
                    }

                }
            } else {
                createdWoInfo.parentWo = null
            }
        }
    }

    fun clearError() {
        _errorLiveData.value = null
    }

    /**
     * Wraps any failure in CommandExecutionException with a localized message, keeping the
     * original as its cause.
     */
    private suspend fun createAndFireCommand(createdWoInfo: CreatedWoInfo) {
        try {
            withContext(Dispatchers.IO) {
                val parent = createdWoInfo.parentWo
                val location = createdWoInfo.location
                val asset = createdWoInfo.asset

                val command = CreateWorkOrderCommand(
                    woparentid = parent?.workorderId,
                    woparentIdLocal = parent?.localId,
                    woDescription = createdWoInfo.description,
                    assetNum = asset?.assetNum,
                    assetDescription = asset?.description,
                    worklocation = location?.location,
                    locationDescription = location?.description,
                    siteid = createdWoInfo.site
                )
                // The executed command's clientId is then used to find the stored work order; if
                // clientId is null or no work order is found, status and assignment are skipped
                // without error.
                informerBinding.executeCommand(command)
                // Bring the new work order to the creation status and assign it to the current user
                command.clientId?.let { clientId ->
                    workorderRepository.lookupWorkOrderByLocalId(clientId)?.let { wo ->
                        if (wo.status != configRepository.woCreationStatus) {
                            // Only issued when the status differs from the configured creation
                            // status, so no redundant status change is queued.
                            val changeStatusCommand = ChangeStatusCommand(wo)
                            changeStatusCommand.status = configRepository.woCreationStatus
                            changeStatusCommand.statusDate = Date()
                            changeStatusCommand.commandDescription =
                                resources.getString(
                                    R.string.command_update_status_description,
                                    resources.getString(R.string.new_workorder),
                                    changeStatusCommand.status
                                )
                            informerBinding.executeCommand(changeStatusCommand)
                        }
                        // Runs whenever the work order is found, assigning it to the current
                        // user's id.
                        val assignCommand = AssignWorkOrderCommand(wo)
                        assignCommand.assignmentValue =
                            informerBinding.getCurrentUserProfile().userId
                        assignCommand.commandDescription = resources.getString(
                            R.string.command_assign_work_order_description,
                            resources.getString(R.string.new_workorder),
                            assignCommand.assignmentValue
                        )
                        informerBinding.executeCommand(assignCommand)
                    }
                }
            }

        } catch (e: Exception) {
            throw CommandExecutionException(
                e,
                resources.getString(R.string.exception_create_wo)
            )
        }
    }

    fun restoreInfo(createdWoBundle: Bundle?) {
        // Set before launching, so a later setParentLocalId call is ignored even while the restore
        // is still running; a null bundle only blocks parent setup.
        parentIdAlreadySet = true
        viewModelScope.launch {
            if (createdWoBundle != null)
                createdWoInfo.updateFromBundle(
                    createdWoBundle,
                    assetRepository,
                    locationRepository,
                    workorderRepository
                )
        }
    }


}
