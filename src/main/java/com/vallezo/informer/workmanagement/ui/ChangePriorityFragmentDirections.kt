/*
 * Builds the navigation actions that leave the priority screen, either popping it or opening the
 * long description screen through a graph-wide action.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class ChangePriorityFragmentDirections private constructor() {
  companion object {
    fun actionPriorityFragmentPop(): NavDirections = ActionOnlyNavDirections(R.id.action_priorityFragment_pop)

    /**
     * Forwards both strings unchanged to the graph-wide action builder.
     */
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
