/*
 * Holds the three navigation arguments for the change-status screen. toBundle writes them under
 * fixed string keys, and fromBundle reads those same keys back, so both methods must use identical
 * key names. fromBundle rejects any bundle that lacks one of the three keys or holds null for a
 * string.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangeStatusFragmentArgs(
  val workorderId: Long,
  val currentStatus: String,
  val wonum: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("workorderId", this.workorderId)
    result.putString("currentStatus", this.currentStatus)
    result.putString("wonum", this.wonum)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeStatusFragmentArgs {
      // Assigns this class's class loader to the bundle before any value is read from it.
      bundle.classLoader = ChangeStatusFragmentArgs::class.java.classLoader
      val __workorderId : Long
      // The key is checked first because getLong returns 0 for an absent key, which would
      // otherwise be taken as a real id.
      if (bundle.containsKey("workorderId")) {
        __workorderId = bundle.getLong("workorderId")
      } else {
        throw IllegalArgumentException("Required argument \"workorderId\" is missing and does not have an android:defaultValue")
      }
      val __currentStatus : String?
      if (bundle.containsKey("currentStatus")) {
        __currentStatus = bundle.getString("currentStatus")
        // A key that is present but maps to null is rejected as well, because the property is
        // non-null.
        if (__currentStatus == null) {
          throw IllegalArgumentException("Argument \"currentStatus\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentStatus\" is missing and does not have an android:defaultValue")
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
      // This point is reached only when all three values were found and the strings are non-null.
      return ChangeStatusFragmentArgs(
        workorderId = __workorderId,
        currentStatus = __currentStatus,
        wonum = __wonum
      )
    }
  }
}
