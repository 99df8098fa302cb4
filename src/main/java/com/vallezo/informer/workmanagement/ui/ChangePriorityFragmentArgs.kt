/*
 * Holds the work order id passed to the priority screen and converts it to and from a Bundle under
 * the "wolocalid" key.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangePriorityFragmentArgs(
  val wolocalid: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("wolocalid", this.wolocalid)
    return result
  }

  @SuppressWarnings("unchecked")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePriorityFragmentArgs {
      bundle.classLoader = ChangePriorityFragmentArgs::class.java.classLoader
      val __wolocalid : Long
      // A missing key is rejected instead of defaulting, because this argument has no declared
      // default value.
      if (bundle.containsKey("wolocalid")) {
        __wolocalid = bundle.getLong("wolocalid")
      } else {
        throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
      }
      return ChangePriorityFragmentArgs(__wolocalid)
    }
  }
}
