/*
 * Carries the one required navigation argument, a work-order local id, into and out of a Bundle
 * under the "wolocalid" key. fromBundle throws when the key is absent because the argument has no
 * default value.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeAssetFragmentArgs(
        val wolocalid: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeAssetFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents.
            bundle.classLoader = ChangeAssetFragmentArgs::class.java.classLoader
            val __wolocalid : Long
            if (bundle.containsKey("wolocalid")) {
                __wolocalid = bundle.getLong("wolocalid")
            } else {
                throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
            }
            return ChangeAssetFragmentArgs(__wolocalid)
        }
    }
}
