/*
 * Offers, from this screen, the graph-wide action to the long description screen. It passes both
 * strings straight to NavGraphDirections, and the private constructor means it is used only
 * through its companion.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class AvailableWoDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(
            longDescText: String,
            identifier: String
        ): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
                identifier)
    }
}
