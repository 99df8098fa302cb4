/*
 * Holds a search query that is bindable for data binding and observable as LiveData, and saves it
 * to a Bundle and restores it from one.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallezo.informer.workmanagement.BR

class SearchField: BaseObservable(){
	/**
	 * The LiveData always holds this same instance, so observers read the current query from it.
	 */
	private val liveData = MutableLiveData<SearchField>(this)

	fun asLiveData(): LiveData<SearchField> = liveData

	@get:Bindable var query: String = ""
	set(value) {
		field = value
		// Every assignment re-emits, even when the text is unchanged, and setValue must run on the
		// main thread.
		liveData.value = this
	}


	fun clearSearch(){
		setNewQuery("")
	}

	fun asBundle(): Bundle = Bundle().apply {
		putString("search", query)
	}

	fun updateFromSavedState(savedInstanceState: Bundle)  {
		// Expects the caller to have stored asBundle's result under KEY_SEARCHFIELD; a missing
		// bundle or key restores an empty query.
		setNewQuery(savedInstanceState.getBundle(KEY_SEARCHFIELD)?.getString("search") ?: "")
	}

	fun setNewQuery(newQuery: String){
		query = newQuery
		notifyPropertyChanged(BR.query)
	}

	companion object {
		const val KEY_SEARCHFIELD = "SEARCHFIELD"
	}
}
