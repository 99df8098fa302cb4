/*
 * Typed navigation arguments for the reassignment screen: the work order's server and local ids,
 * its site id and its wonum. toBundle writes each value under a key equal to its property name.
 * fromBundle reads the values back and throws IllegalArgumentException if any key is absent or a
 * string value is null. So fromBundle(args.toBundle()) rebuilds an equal object.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReassignmentFragmentArgs(
    val workorderId: Long,
    val siteId: String,
    val wonum: String,
    val woLocalId: Long
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("workorderId", this.workorderId)
        result.putString("siteId", this.siteId)
        result.putString("wonum", this.wonum)
        result.putLong("woLocalId", this.woLocalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReassignmentFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ReassignmentFragmentArgs::class.java.classLoader
            val __workorderId : Long
            // getLong returns 0 for a missing key, so containsKey is what tells an absent id apart
            // from a real 0.
            if (bundle.containsKey("workorderId")) {
                __workorderId = bundle.getLong("workorderId")
            } else {
                throw IllegalArgumentException("Required argument \"workorderId\" is missing and does not have an android:defaultValue")
            }
            val __siteId : String?
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getString("siteId")
                // A key that is present but holds null is still rejected, because siteId is
                // non-null.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            val __wonum : String?
            if (bundle.containsKey("wonum")) {
                __wonum = bundle.getString("wonum")
                if (__wonum == null) {
                    throw IllegalArgumentException("Argument \"wonum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wonum\" is missing and does not have an android:defaultValue")
            }
            val __woLocalId : Long
            if (bundle.containsKey("woLocalId")) {
                __woLocalId = bundle.getLong("woLocalId")
            } else {
                throw IllegalArgumentException("Required argument \"woLocalId\" is missing and does not have an android:defaultValue")
            }
            // Every branch that leaves a string null has already thrown, so siteId and wonum are
            // smart-cast to non-null here.
            return ReassignmentFragmentArgs(__workorderId, __siteId, __wonum, __woLocalId)
        }
    }
}
