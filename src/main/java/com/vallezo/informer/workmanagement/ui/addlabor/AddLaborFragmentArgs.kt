/*
 * Carries the work order local id into the add labor screen and converts it to and from a Bundle
 * under "wolocalid".
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddLaborFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddLaborFragmentArgs {
      bundle.classLoader = AddLaborFragmentArgs::class.java.classLoader
      val __wolocalid : Long
      // Checked first because getLong returns 0 for a missing key, which could not be told apart
      // from a real 0.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return AddLaborFragmentArgs(__wolocalid)
    }
  }
}
