/*
 * Carries the one required Long argument, wolocalid, between screens: toBundle writes it under the
 * key "wolocalid" and fromBundle reads it back under that same key, so both must change together.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddMaterialNavFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddMaterialNavFragmentArgs {
      bundle.classLoader = AddMaterialNavFragmentArgs::class.java.classLoader
      val __wolocalid : Long
      // A missing key fails here instead of silently becoming 0L, which getLong would return.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return AddMaterialNavFragmentArgs(__wolocalid)
    }
  }
}
