package com.vallezo.informer.workmanagement.data

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Hands out the application's shared preferences by name.
 */
class PrefsProvider @Inject constructor(private val context: Context) {

    fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
        context.getSharedPreferences(name, mode)
}
