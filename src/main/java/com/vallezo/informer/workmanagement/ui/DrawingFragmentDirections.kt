/*
 * Gives the drawing screen the global action to the long-description screen by passing both
 * strings unchanged to NavGraphDirections; the private constructor leaves only the companion
 * usable.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class DrawingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLongDescriptionFragment(
      longDescText: String,
      identifier: String,
    ): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
