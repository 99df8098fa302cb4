/*
 * Forwards this screen's route to the long-description screen to NavGraphDirections; the private
 * constructor leaves only the companion function usable.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class CreateWoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
