/*
 * Gives the sort bottom sheet a navigation action to the long-description screen by passing both
 * arguments unchanged to the global action in NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

/**
 * The constructor is private, so callers only use the companion's function.
 */
class WoSortByBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(
            longDescText: String,
            identifier: String
        ): NavDirections {
            return NavGraphDirections.actionGlobalLongDescriptionFragment(
                longDescText,
                identifier
            )
        }
    }
}
