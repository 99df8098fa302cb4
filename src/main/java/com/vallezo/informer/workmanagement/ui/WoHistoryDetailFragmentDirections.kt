/*
 * Exposes the global action to the long-description screen from this fragment by delegating to
 * NavGraphDirections; the private constructor leaves only the companion function usable.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class WoHistoryDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
