/*
 * Exposes the global navigation action to the long description screen, forwarding both text
 * arguments to NavGraphDirections; the private constructor leaves only the companion function
 * usable.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class WoCategoryBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections =
                NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
