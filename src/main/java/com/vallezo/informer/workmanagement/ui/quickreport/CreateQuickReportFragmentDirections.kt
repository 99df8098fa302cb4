/*
 * Builds the navigation directions available from the create quick report screen. One is an
 * argument-free move to the failure report screen. The other is a global move to the long
 * description screen, which hands the text and identifier to the graph-wide directions.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class CreateQuickReportFragmentDirections private constructor() {
  companion object {
    fun actionCreateQuickReportFragmentToQuickReportFailureReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CreateQuickReportFragment_to_QuickReportFailureReportFragment)

    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
