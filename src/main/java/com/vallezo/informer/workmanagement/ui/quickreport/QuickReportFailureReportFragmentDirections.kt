/*
 * Gives this fragment the global navigation action to the long-description screen by delegating to
 * NavGraphDirections; the class itself cannot be instantiated.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections

class QuickReportFailureReportFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
