/*
 * Carries the one required work order local id for the add-work-log screen and converts it to and
 * from a Bundle under the key "wolocalid".
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddWorkLogFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): AddWorkLogFragmentArgs {
      bundle.classLoader = AddWorkLogFragmentArgs::class.java.classLoader
      val __wolocalid : Long
      // The key is checked first because getLong would silently return 0 for a missing key. A
      // missing id therefore throws instead of becoming id 0.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return AddWorkLogFragmentArgs(__wolocalid)
    }
  }
}
