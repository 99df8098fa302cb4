/*
 * Delegates this fragment's long-description action to the global action in NavGraphDirections,
 * and the private constructor leaves only the companion function usable.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class LocationActionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections =
            NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
