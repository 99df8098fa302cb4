/*
 * Holds the single required argument of the history detail screen and converts it to and from a
 * Bundle under the key woHistoryLocalId.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WoHistoryDetailFragmentArgs(
  val woHistoryLocalId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("woHistoryLocalId", this.woHistoryLocalId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WoHistoryDetailFragmentArgs {
      bundle.classLoader = WoHistoryDetailFragmentArgs::class.java.classLoader
      val __woHistoryLocalId : Long
      // getLong returns 0 for an absent key, so presence is checked first and a missing id throws
      // IllegalArgumentException instead of becoming id 0.
      if (bundle.containsKey("woHistoryLocalId")) {
        __woHistoryLocalId = bundle.getLong("woHistoryLocalId")
      } else {
        throw IllegalArgumentException("Required argument \"woHistoryLocalId\" is missing and does not have an android:defaultValue")
      }
      return WoHistoryDetailFragmentArgs(__woHistoryLocalId)
    }
  }
}
