/*
 * Converts the single required Long argument parentLocalId between a Bundle and a typed object.
 * toBundle and fromBundle both use the key parentLocalId, so that key must stay the same in both.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateWoFragmentArgs(
        val parentLocalId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("parentLocalId", this.parentLocalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateWoFragmentArgs {
            bundle.setClassLoader(CreateWoFragmentArgs::class.java.classLoader)
            val __parentLocalId : Long
            // The argument has no default value. A Bundle without the key fails with
            // IllegalArgumentException instead of quietly reading 0.
            if (bundle.containsKey("parentLocalId")) {
                __parentLocalId = bundle.getLong("parentLocalId")
            } else {
                throw IllegalArgumentException("Required argument \"parentLocalId\" is missing and does not have an android:defaultValue")
            }
            return CreateWoFragmentArgs(__parentLocalId)
        }
    }
}
