/*
 * Builds navigation directions out of the work history list. The detail action is a private data
 * class that returns a fixed action id and packs the history id into a Bundle under
 * "woHistoryLocalId". The long description action is handed straight to the graph-wide directions.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class WorkHistoryListFragmentDirections private constructor() {
  companion object {
    fun actionWorkHistoryListFragmentToWoHistoryDetailFragment(woHistoryLocalId: Long):
        NavDirections = ActionWorkHistoryListFragmentToWoHistoryDetailFragment(woHistoryLocalId)

    fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections =
        NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
  }

  /**
   * Being a data class, two instances with the same id are equal.
   */
  private data class
      ActionWorkHistoryListFragmentToWoHistoryDetailFragment(
    val woHistoryLocalId: Long
  ) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_work_history_list_fragment_to_woHistoryDetailFragment

    override fun getArguments(): Bundle = Bundle().apply {
          this.putLong("woHistoryLocalId", woHistoryLocalId)
        }
  }

}
