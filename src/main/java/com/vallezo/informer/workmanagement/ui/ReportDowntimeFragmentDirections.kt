/*
 * Lets the report downtime screen open the long description screen by delegating directly to the
 * graph-wide action in NavGraphDirections.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.NavDirections

import com.vallezo.informer.workmanagement.NavGraphDirections

class ReportDowntimeFragmentDirections private constructor() {
	companion object {
		fun actionGlobalLongDescriptionFragment(
			longDescText: String,
			identifier: String
		): NavDirections =
			NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
	}
}
