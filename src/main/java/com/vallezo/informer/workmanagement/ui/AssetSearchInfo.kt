/*
 * Keeps asset-search state (search text, current work order, current-location-only flag) as a
 * data-binding observable and republishes the same instance through a LiveData when search inputs
 * change. Site, asset number and location are read from the current work order, so they follow
 * setWo.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

class AssetSearchInfo : BaseObservable() {

    @get:Bindable
    var assetSearch: String? = null
        set(value) {
            // Only a real change reaches LiveData, so setting the same text again starts no new
            // emission.
            if (value != field) {
                field = value
                liveData.value = this
            }
        }

    @get:Bindable
    var currentWo: WorkOrder? = null
        private set(value) {
            field = value
            notifyPropertyChanged(48)
        }

    val currentSite: String? get() = currentWo?.site
    val currentAssetNum: String? get() = currentWo?.assetnum

    /**
     * Starts out holding this instance, so a new observer gets a value at once.
     */
    private val liveData = MutableLiveData(this)

    @get:Bindable
    val currentLocation: String? get() = currentWo?.location

    @get:Bindable
    var currentLocationOnly: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(46)
            liveData.value = this
        }

    /**
     * The only outside way to change currentWo, since its setter is private.
     */
    fun setWo(wo: WorkOrder?) {
        currentWo = wo
        liveData.value = this
        notifyPropertyChanged(45)
    }

    fun asLiveData(): LiveData<AssetSearchInfo> {
        return liveData
    }

    /**
     * Goes through the assetSearch setter, so LiveData emits only if the text changed, while the
     * binding notification is sent every time.
     */
    fun clearAssetSearch() {
        assetSearch = ""
        notifyPropertyChanged(10)
    }
}
