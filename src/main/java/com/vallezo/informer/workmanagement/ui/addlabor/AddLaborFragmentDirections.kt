/*
 * Supplies the navigation actions that leave the add labor screen. The person and task selection
 * actions wrap only an action id and carry no arguments. The long description action delegates to
 * the graph-wide directions with its text and identifier.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class AddLaborFragmentDirections private constructor() {
	companion object {
	  fun actionAddLaborFragmentToSelectPersonFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_addLaborFragment_to_selectPersonFragment)

	  fun actionAddLaborFragmentToSelectTaskFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_addLaborFragment_to_selectTaskFragment)

	  fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
			NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
			identifier)
	}
}
