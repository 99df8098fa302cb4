/*
 * Drives a work-history screen for either a location or an asset. A load call records the
 * requested key and site, fetches that record in one coroutine, and in another clears the old work
 * history and searches for the new one. The progress flag is set before the search and cleared
 * after it, and any failure is posted to errorLiveData. workOrderHistoryList comes from the
 * repository, so it reflects whatever that search stores. tscLiveData merges the mode flag, the
 * loaded record and the list into one title, subtitle and count.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class WorkHistoryListViewModel @Inject constructor(
    private val workHistoryRepo : WorkOrderCommandResponseRepo
) : ViewModel() {
    /**
     * Keys of the last requested location, asset and site, used to skip repeat loads and as a
     * title fallback until the record arrives. currentSite is shared by both modes.
     */
    private var currentLocationString:String? = null
    private var currentAssetNum:String? = null
    private var currentSite:String? = null

    private var _currentLocationLiveData = MediatorLiveData<Location>()
    private var _currentAssetLiveData = MutableLiveData<Asset>()
    var currentLocationLiveData:LiveData<Location> =  _currentLocationLiveData
    var currentAssetLiveData:LiveData<Asset> = _currentAssetLiveData


    /**
     * True while a location is shown and false for an asset. tscLiveData reads it to choose which
     * record feeds the title.
     */
    private var _isLocation = MutableLiveData<Boolean>(false)
    private var isLocation:LiveData<Boolean> = _isLocation

    private val _showProgressBar = MutableLiveData<Boolean>()
    val showProgressBar : LiveData<Boolean> = _showProgressBar
    val workOrderHistoryList: LiveData<List<WorkOrderCommandResponse>> = workHistoryRepo.loadWorkHistory()



    private val _errorLiveData = ErrorLiveData()
    val errorLiveData:LiveData<Throwable?> = _errorLiveData
    // title, subtitle and count of the current location or asset
    val tscLiveData:LiveData<TitleSubtitleCount> = MediatorLiveData<TitleSubtitleCount>().apply {
        // Rebuilds the whole value whichever source changed. The count is 0 until the list has a
        // value, and the title falls back to the stored key while the record is still loading.
        fun showTitle() {
            if (isLocation.value==true) {
                value = TitleSubtitleCount(
                    currentLocationLiveData.value?.location?: currentLocationString,
                   workOrderHistoryList.value?.size ?:0,
                currentLocationLiveData.value?.description,
                )
            }
            else {
                value = TitleSubtitleCount(
                    currentAssetLiveData.value?.assetNum ?: currentAssetNum,
                    workOrderHistoryList.value?.size ?:0,
                currentAssetLiveData.value?.description
                )
            }
        }

        addSource(isLocation) { showTitle() }
        addSource(currentLocationLiveData) { showTitle() }
        addSource(currentAssetLiveData) { showTitle() }
        addSource(workOrderHistoryList)       { showTitle() }
    }

    fun loadWorkHistoryForLocation(location:String?, siteId:String?) {
        // return if the location is missing or isn't any different
        if (location == null || siteId == null || ((location==currentLocationString) && (siteId==currentSite)))
            return

        viewModelScope.launch {
            _currentLocationLiveData.value = workHistoryRepo.loadLocation(location,siteId)
        }
        // The flag and keys are set synchronously, so tscLiveData switches mode at once while both
        // coroutines are still running.
        unhideProgressBar()
        _isLocation.value = true
        currentLocationString = location
        currentSite = siteId
        viewModelScope.launch {
            // load this new list into the database
                workHistoryRepo.deleteOldWorkHistory()
                try {
                    workHistoryRepo.searchForLocationWorkHistory(location, siteId)
                } catch (e: Exception) {
                    _errorLiveData.value = e
                }
            // Runs after the search ends or throws, so the bar is hidden either way.
            hideProgressBar()
        }
    }

    fun clearError() {
        // Posts null so observers of errorLiveData see that no error is pending.
        _errorLiveData.value=null
    }

    fun loadWorkHistoryForAsset(assetNum:String,siteId:String) {

        // return if the asset isn't any different
        if ((assetNum == currentAssetNum) && (siteId==currentSite))
            return


        viewModelScope.launch {
             _currentAssetLiveData.value = workHistoryRepo.loadAsset(assetNum, siteId)
        }
        unhideProgressBar()
        _isLocation.value = false
        currentAssetNum = assetNum
        currentSite = siteId
        viewModelScope.launch {
            // load this new list into the database
            try {
                // The delete is inside the try here, so a failure while deleting is also posted as
                // an error.
                workHistoryRepo.deleteOldWorkHistory()
                workHistoryRepo.searchForAssetWorkHistory(assetNum, siteId)
            } catch (e: Throwable ) {
                _errorLiveData.value = e
            }
            hideProgressBar()
        }
    }
    private fun unhideProgressBar() {
        _showProgressBar.value = true
    }
    private fun hideProgressBar() {
        _showProgressBar.value = false
    }

}
