/*
 * Carries the single required navigation argument, the work order's local id, to and from a Bundle
 * under the key "wolocalid".
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import android.os.Bundle
import androidx.navigation.NavArgs

data class FailureReportFragmentArgs(
    val wolocalid: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailureReportFragmentArgs {
            bundle.setClassLoader(FailureReportFragmentArgs::class.java.classLoader)
            val __wolocalid : Long
            // The key check is needed because getLong returns 0 for a missing key, which would
            // pass silently as an id.
            if (bundle.containsKey("wolocalid")) {
                __wolocalid = bundle.getLong("wolocalid")
            } else {
                // No default exists, so a bundle without the id cannot build the arguments.
                throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
            }
            return FailureReportFragmentArgs(__wolocalid)
        }
    }
}
