/*
 * Carries the viewer's arguments, a required file path and a MIME type that may be null, to and
 * from a Bundle under the keys "path" and "mimetype".
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class DocViewerFragmentArgs(
    val path: String,
    val mimetype: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("mimetype", this.mimetype)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocViewerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = DocViewerFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                // A path key whose value is null fails the same way as a missing key.
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val __mimetype : String?
            if (bundle.containsKey("mimetype")) {
                __mimetype = bundle.getString("mimetype")
            } else {
                throw IllegalArgumentException("Required argument \"mimetype\" is missing and does not have an android:defaultValue")
            }
            return DocViewerFragmentArgs(__path, __mimetype)
        }
    }
}
