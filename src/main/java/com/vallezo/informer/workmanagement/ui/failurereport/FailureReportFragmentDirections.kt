/*
 * Builds the navigation actions leaving the failure report screen: one pops it, and one passes a
 * long-description text and identifier to a global action of the navigation graph.
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class FailureReportFragmentDirections private constructor() {
  companion object {
    fun actionFailureListFragmentPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_failureListFragment_pop)

    /**
     * Delegates to NavGraphDirections, so this screen uses the graph-wide action rather than its
     * own.
     */
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
