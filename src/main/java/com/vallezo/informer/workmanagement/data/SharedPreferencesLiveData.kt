/*
 * Wraps the receiver preferences in a SharedPreferenceLiveData that watches a single key.
 */
package com.vallezo.informer.workmanagement.data

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

fun <T> SharedPreferences.asLiveData(key: String, valueGetter: (SharedPreferences) -> T): LiveData<T> {
    return SharedPreferenceLiveData(this, key, valueGetter)
}
