/*
 * Exposes the global action to the long-description screen by passing the same two strings
 * straight to NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections

/**
 * Cannot be instantiated; callers use only the companion's factory.
 */
class LongDescriptionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(
                longDescText: String,
                identifier: String
        ): NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
