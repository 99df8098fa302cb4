/*
 * Holds the navigation argument parentLocalId and converts it to and from a Bundle under the key
 * "parentLocalId". fromBundle rejects a bundle without that key.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateServiceRequestFragmentArgs(
        val parentLocalId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("parentLocalId", this.parentLocalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateServiceRequestFragmentArgs {
            bundle.classLoader = CreateServiceRequestFragmentArgs::class.java.classLoader
            // The containsKey check is needed because getLong returns 0 for an absent key, which
            // would look the same as a real id of 0.
            if (!bundle.containsKey("parentLocalId")) {
                throw IllegalArgumentException("Required argument \"parentLocalId\" is missing and does not have an android:defaultValue")
            }
            return CreateServiceRequestFragmentArgs(
                    parentLocalId = bundle.getLong("parentLocalId")
            )
        }
    }
}
