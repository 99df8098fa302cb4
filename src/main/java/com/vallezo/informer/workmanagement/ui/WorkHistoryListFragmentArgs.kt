/*
 * Carries the work history screen's navigation arguments to and from a Bundle. toBundle writes all
 * four keys. fromBundle requires every key to be present and throws IllegalArgumentException for a
 * missing key or a null siteid.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkHistoryListFragmentArgs(
  val wolocalid: Long,
  val location: String?,
  val assetnum: String?,
  val siteid: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null location or assetnum is still written, so its key exists and fromBundle reads it back
    // as null.
    result.putLong("wolocalid", this.wolocalid)
    result.putString("location", this.location)
    result.putString("assetnum", this.assetnum)
    result.putString("siteid", this.siteid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkHistoryListFragmentArgs {
      // Set before any read so the bundle unpacks its values with this class's loader.
      bundle.classLoader = WorkHistoryListFragmentArgs::class.java.classLoader
      val __wolocalid : Long
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      val __location : String?
      if (bundle.containsKey("location")) {
        __location = bundle.getString("location")
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      val __assetnum : String?
      if (bundle.containsKey("assetnum")) {
        __assetnum = bundle.getString("assetnum")
      } else {
        throw IllegalArgumentException("Required argument \"assetnum\" is missing and does not have an android:defaultValue")
      }
      val __siteid : String?
      if (bundle.containsKey("siteid")) {
        __siteid = bundle.getString("siteid")
        // siteid is the only argument checked for null, because the constructor takes it as a
        // non-null String.
        if (__siteid == null) {
          throw IllegalArgumentException("Argument \"siteid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteid\" is missing and does not have an android:defaultValue")
      }
      return WorkHistoryListFragmentArgs(__wolocalid, __location, __assetnum, __siteid)
    }
  }
}
