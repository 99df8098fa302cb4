/*
 * Gives this fragment the graph-wide action to the long description screen by passing the text and
 * identifier unchanged to NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections

class ChangeAssetStatusFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections
        = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
  }
}
