/*
 * Builds the navigation actions that lead away from the available-work screen. Only the detail
 * action carries an argument, the selected order's id as a Long, while the add-material action has
 * none. The long-description action passes through to the graph-wide global action. The
 * constructor is private, so callers use only the companion's factory functions.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class AvailableWorkFragmentDirections private constructor() {
  private data class ActionAvailableWorkFragmentToAvailableWorkDetailFragment(
    val selectedWoHistoryId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_available_work_fragment_to_available_work_detail_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This key must match the argument name that the detail destination reads.
      result.putLong("selectedWoHistoryId", this.selectedWoHistoryId)
      return result
    }
  }

  companion object {
    fun actionAvailableWorkFragmentToAvailableWorkDetailFragment(selectedWoHistoryId: Long):
        NavDirections =
        ActionAvailableWorkFragmentToAvailableWorkDetailFragment(selectedWoHistoryId)

    fun actionWoDetailFragmentToAddMaterial(): NavDirections =
        ActionOnlyNavDirections(R.id.action_woDetailFragment_to_addMaterial)

    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
