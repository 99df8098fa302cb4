/*
 * Exposes the nav graph's global action to the long description screen under this activity's name,
 * passing the text and the identifier through unchanged.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class IWMQueueManagementActivityDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
