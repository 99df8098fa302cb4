/*
 * Carries one required navigation argument, a parent local id, into and out of a Bundle.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateQuickReportFragmentArgs(
    val parentLocalId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // toBundle and fromBundle must use the same key text, or a round trip fails.
        result.putLong("parentLocalId", this.parentLocalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateQuickReportFragmentArgs {
            bundle.classLoader = CreateQuickReportFragmentArgs::class.java.classLoader
            val __parentLocalId : Long
            // A missing key throws rather than defaulting, because getLong would quietly return 0
            // for an absent key.
            if (bundle.containsKey("parentLocalId")) {
                __parentLocalId = bundle.getLong("parentLocalId")
            } else {
                throw IllegalArgumentException("Required argument \"parentLocalId\" is missing and does not have an android:defaultValue")
            }
            return CreateQuickReportFragmentArgs(__parentLocalId)
        }
    }
}
