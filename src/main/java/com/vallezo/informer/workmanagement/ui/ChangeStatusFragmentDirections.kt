/*
 * Creates navigation actions from the change-status screen. One action pops back and carries no
 * arguments. The other passes the long description text and identifier to the global action
 * defined in NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class ChangeStatusFragmentDirections private constructor() {
  companion object {
    fun actionChangeStatusFragmentPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeStatusFragment_pop)

    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
