/*
 * Converts two required string navigation arguments between a Bundle and a typed value. toBundle
 * writes them under the keys "longDescText" and "identifier", and fromBundle reads the same keys
 * back. The keys in both methods must match, because fromBundle rejects a bundle where either key
 * is absent or holds null.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LongDescriptionFragmentArgs(
        val longDescText: String, 
        val identifier: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("longDescText", this.longDescText)
        __result.putString("identifier", this.identifier)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LongDescriptionFragmentArgs {
            // Makes the bundle use this class's loader when it unmarshals its contents.
            bundle.classLoader = LongDescriptionFragmentArgs::class.java.classLoader
            val __longDescText : String?
            if (bundle.containsKey("longDescText")) {
                __longDescText = bundle.getString("longDescText")
                // A key that is present but holds null still fails, so containsKey alone is not
                // enough.
                if (__longDescText == null) {
                    throw IllegalArgumentException("Argument \"longDescText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"longDescText\" is missing and does not have an android:defaultValue")
            }
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            // Both values were checked above, so neither is null when passed to the non-null
            // constructor parameters.
            return LongDescriptionFragmentArgs(__longDescText, __identifier)
        }
    }
}
