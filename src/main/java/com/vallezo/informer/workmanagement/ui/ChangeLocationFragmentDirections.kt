/*
 * Gives the change location fragment the graph-wide long description action by passing the text
 * and identifier through to NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections

class ChangeLocationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections
        = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
  }
}
