/*
 * Holds a nullable search string for data binding and copies every assignment into a LiveData,
 * which has no value until the first assignment.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.vallezo.informer.workmanagement.BR

class SearchObservable : BaseObservable() {

	private val liveData = MutableLiveData<String>()

	@get:Bindable
	var search : String? = null
		set(value) {
			field = value
			liveData.value = value
		}

	fun clearSearch(){
		search = ""
		notifyPropertyChanged(BR.search)
	}

	fun asLiveData() = liveData
}
