/*
 * Carries a work order local id to the change location screen: toBundle writes it under the
 * wolocalid key and fromBundle restores it.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangeLocationFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeLocationFragmentArgs {
      bundle.setClassLoader(ChangeLocationFragmentArgs::class.java.classLoader)
      val __wolocalid : Long
      // The key has no default, so a bundle without it throws instead of returning getLong's
      // fallback of 0.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return ChangeLocationFragmentArgs(__wolocalid)
    }
  }
}
