/*
 * Holds location search state and republishes the object through one LiveData whenever the search
 * text or the site and location change, so observers re-read all fields. searchString is also
 * bindable for data-bound views.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.workmanagement.BR

class LocationSearchInfo : BaseObservable() {

    /**
     * This object is the initial value, so a new observer receives it at once.
     */
    private val liveData = MutableLiveData(this)
    var currentLocation: String? = null
    var currentSite: String? = null

    fun asLiveData(): LiveData<LocationSearchInfo> = liveData

    @get:Bindable
    var searchString: String = ""
        set(value) {
            field = value
            liveData.value = this
        }

    fun clearLocationSearch() {
        searchString = ""
        // The setter already updates liveData, and this call also refreshes bound views so the
        // field clears.
        notifyPropertyChanged(BR.searchString)
    }

    fun setSiteLoc(site: String?, location: String?) {
        currentSite = site
        currentLocation = location
        liveData.value = this

    }

}
