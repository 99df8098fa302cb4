/*
 * Holds login form state for data binding and republishes itself through a LiveData whenever a
 * property setter runs. The LiveData wraps this same instance, so observers get no new object,
 * only a fresh notification to read the fields again.
 */
package com.vallezo.informer.workmanagement.framework

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LoginInfo : BaseObservable() {
    private val liveData = MutableLiveData(this)

    fun asLiveData(): LiveData<LoginInfo> {
        return liveData
    }

    fun uncheckFingerprint(){
        // The setter only emits to the LiveData, so the explicit notify is what updates the bound
        // checkbox.
        fingerprintCheckboxChecked = false
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.fingerprintCheckboxChecked)
    }

    @get:Bindable
    var loginName: String = ""
        set(value) {
            field = value
            liveData.setValue(this)
        }

    @get:Bindable
    var fingerprintAllowed: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.fingerprintAllowed)
            liveData.setValue(this)
        }
    @get:Bindable
    var fingerprintCheckboxChecked: Boolean = false
        set(value) {
            field = value
            liveData.setValue(this)
        }
}
