/*
 * Backs the change-asset screen. One search state object drives two LiveData streams, the paged
 * asset list and the work order's current asset, and switchMap rebuilds both whenever that state
 * emits. Toggling location filtering or setting a work order updates the state. setNewAsset and
 * clearAsset build a command from the current work order and run it through the repository, and
 * they report failures through errorLiveData.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.Constants
import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import javax.inject.Inject

class ChangeAssetViewModel @Inject constructor(
    assetRepo: AssetRepository,
    private val changeLocAssetBusinessCase: ChangeLocAssetBusinessCase,
    private val informerRepo: InformerRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    val errorLiveData = ErrorLiveData()
    val assetSearchInfo = AssetSearchInfo()

    // Paged assets, limited to the current location when requested and known
    val assetListLiveData: LiveData<PagedList<Asset>> = Transformations.switchMap(assetSearchInfo.asLiveData()) {
        // The location filter applies only when it is requested and a location is known. Otherwise
        // the list holds every asset of the site, and a missing site becomes an empty string.
        val factory = if (it.currentLocationOnly && it.currentLocation != null) {
            assetRepo.loadAssetsForLocationAndSite(
                it.currentLocation!!,
                it.currentSite,
                it.assetSearch ?: ""
            )
        } else {
            assetRepo.loadAssetsForSite(it.currentSite ?: "", it.assetSearch)
        }

        // Each search state gets a new paged builder, so every emission starts a fresh list that
        // loads Constants.PAGE_SIZE items per page.
        LivePagedListBuilder(
            factory,
            Constants.PAGE_SIZE
        ).build()
    }

    val currentAssetLiveData: LiveData<Asset> = Transformations.switchMap(assetSearchInfo.asLiveData()) {
        liveData {
            // Runs again on every search state change, including a toggle that leaves the asset
            // number unchanged.
            emit(assetRepo.loadAssetByAssetNumAndSite(it.currentAssetNum, it.currentSite))
        }
    }

    fun getCameraScannerEnabled(): Boolean {
        return configRepository.useCameraScanner
    }

    fun toggleCurrentLocation() {
        val value = !assetSearchInfo.currentLocationOnly
        assetSearchInfo.currentLocationOnly = value
    }

    fun setWorkOrder(wo: WorkOrder) {
        assetSearchInfo.setWo(wo)
    }

    suspend fun setNewAsset(asset: Asset): Boolean {
        // Any exception from building or executing the command is caught, so callers get false and
        // the error goes to errorLiveData instead of being thrown.
        var result = true

        try {
            val command = changeLocAssetBusinessCase.buildChangeAssetCommand(
                assetSearchInfo.currentWo,
                asset
            )
            informerRepo.executeCommand(command)
        } catch (e: Exception) {
            errorLiveData.value = e
            result = false
        }

        return result
    }


    suspend fun clearAsset(): Boolean {
        // Works like setNewAsset but builds a command that removes the asset from the current work
        // order.
        var result = true

        try {
            val command = changeLocAssetBusinessCase.buildRemoveAssetCommand(assetSearchInfo.currentWo)
            informerRepo.executeCommand(command)
        } catch (e: Exception) {
            errorLiveData.value = e
            result = false
        }

        return result
    }
}
