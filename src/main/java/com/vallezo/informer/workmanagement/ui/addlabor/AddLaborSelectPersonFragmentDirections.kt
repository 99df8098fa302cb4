/*
 * Exposes the global long-description action from this fragment's directions, passing the text and
 * identifier to NavGraphDirections unchanged.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections

class AddLaborSelectPersonFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(
            longDescText: String,
            identifier: String
        ): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
