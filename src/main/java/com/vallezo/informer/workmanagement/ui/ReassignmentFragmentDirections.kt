/*
 * Navigation directions out of the reassignment screen: a pop action with no arguments, and the
 * global long-description action, which passes its text and identifier on to NavGraphDirections.
 * The private constructor means only the companion functions are used.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class ReassignmentFragmentDirections private constructor() {
    companion object {
        fun actionReassignmentFragmentPop(): NavDirections = ActionOnlyNavDirections(R.id.action_reassignmentFragment_pop)

        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String): NavDirections =
            NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
