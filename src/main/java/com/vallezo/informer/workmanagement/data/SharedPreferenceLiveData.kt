/*
 * Exposes one preference key as LiveData, recomputed through valueGetter whenever that key changes
 * while observed.
 */
package com.vallezo.informer.workmanagement.data

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

class SharedPreferenceLiveData<T>(
    private val sharedPrefs: SharedPreferences,
    private val key: String,
    val valueGetter: (SharedPreferences) -> T): LiveData<T>() {
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val changeListener: SharedPreferences.OnSharedPreferenceChangeListener = object: SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
            // Changes to other keys are ignored, and so is a null changedKey.
            if (changedKey == key) {
                value = valueGetter(sharedPrefs)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        sharedPrefs.registerOnSharedPreferenceChangeListener(changeListener)
        // Read after registering so a newly active observer starts from the current value.
        value = valueGetter(sharedPrefs)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(changeListener)
        super.onInactive()
    }
}
