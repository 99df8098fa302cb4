/*
 * Exposes the graph's global action to the long-description screen from this screen by passing the
 * text and identifier to the shared graph directions.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections

class DocViewerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String,
                identifier: String): NavDirections =
                NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
