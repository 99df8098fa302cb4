/*
 * Carries the single wolocalid argument for WoDetailTabbedFragment, writing it to a Bundle under
 * the key "wolocalid" and reading it back from one.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WoDetailTabbedFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WoDetailTabbedFragmentArgs {
      bundle.classLoader = WoDetailTabbedFragmentArgs::class.java.classLoader
      val __wolocalid : Long
      // A missing key throws instead of taking a default, because getLong would otherwise quietly
      // return 0.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return WoDetailTabbedFragmentArgs(__wolocalid)
    }
  }
}
