/*
 * Exposes the global long-description navigation action under this fragment's name by passing both
 * arguments straight to NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class AddLaborSelectTaskFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
