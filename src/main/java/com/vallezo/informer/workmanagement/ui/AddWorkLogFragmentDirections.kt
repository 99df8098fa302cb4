/*
 * Offers the navigation action to the long-description screen by delegating to the graph-wide
 * global action with the same text and identifier.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class AddWorkLogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
  }
}
