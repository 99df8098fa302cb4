/*
 * Carries a work order local id to the change asset status screen: toBundle stores it under the
 * wolocalid key and fromBundle reads it back.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangeAssetStatusFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeAssetStatusFragmentArgs {
      bundle.setClassLoader(ChangeAssetStatusFragmentArgs::class.java.classLoader)
      val __wolocalid : Long
      // The key is required, because otherwise getLong would quietly return 0; a missing key
      // throws instead of producing a work order id of 0.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return ChangeAssetStatusFragmentArgs(__wolocalid)
    }
  }
}
