/*
 * Carries the one required work order history id for this screen. toBundle writes it under the key
 * selectedWoHistoryId, and fromBundle reads it back from that key.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class AvailableWoDetailFragmentArgs(
    val selectedWoHistoryId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("selectedWoHistoryId", this.selectedWoHistoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailableWoDetailFragmentArgs {
            bundle.classLoader = AvailableWoDetailFragmentArgs::class.java.classLoader
            val __selectedWoHistoryId : Long
            // getLong alone would return 0 for a missing key. Checking containsKey first makes a
            // missing id fail loudly instead of silently becoming 0.
            if (bundle.containsKey("selectedWoHistoryId")) {
                __selectedWoHistoryId = bundle.getLong("selectedWoHistoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedWoHistoryId\" is missing and does not have an android:defaultValue")
            }
            return AvailableWoDetailFragmentArgs(__selectedWoHistoryId)
        }
    }
}
