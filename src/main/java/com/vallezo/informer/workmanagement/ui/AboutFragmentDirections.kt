/*
 * Exposes the app-wide action to the long description screen, passing the text and identifier
 * unchanged to NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class AboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
