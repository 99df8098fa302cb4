/*
 * Exposes the graph-wide long-description navigation action for this fragment by delegating to
 * NavGraphDirections; the private constructor leaves only the companion to call.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class ChangeAssetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
