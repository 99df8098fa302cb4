/*
 * Builds the navigation actions that leave the create-service-request screen. A private data class
 * pairs the change-priority action id with a wolocalid packed into a Bundle. The companion hands
 * that action out next to a global long-description action taken from NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class CreateServiceRequestFragmentDirections private constructor() {
  private data class ActionCreateServiceRequestFragmentToChangePriorityFragment(
    val wolocalid: Long
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_createServiceRequestFragment_to_changePriorityFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The id is stored under the key "wolocalid", so whoever reads the Bundle must use this same
      // key to get it back.
      result.putLong("wolocalid", this.wolocalid)
      return result
    }
  }

  companion object {
    fun actionCreateServiceRequestFragmentToChangePriorityFragment(wolocalid: Long): NavDirections
        = ActionCreateServiceRequestFragmentToChangePriorityFragment(wolocalid)

    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
