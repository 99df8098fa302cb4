/*
 * Carries one required Long argument for a navigation destination in and out of a Bundle. toBundle
 * and fromBundle must use the same "wolocalid" key for the round trip to work.
 */
package com.vallezo.informer.workmanagement

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddMaterialBaseNavGraphArgs(
    val wolocalid: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddMaterialBaseNavGraphArgs {
            bundle.classLoader = AddMaterialBaseNavGraphArgs::class.java.classLoader
            // The key is checked first because getLong returns 0 for a missing key, and that 0
            // would otherwise pass as a real id.
            if (!bundle.containsKey("wolocalid")) {
                throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
            } else {
                val wolocalid = bundle.getLong("wolocalid")
                return AddMaterialBaseNavGraphArgs(wolocalid)
            }
        }
    }
}
