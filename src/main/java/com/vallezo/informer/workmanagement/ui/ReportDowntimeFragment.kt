/*
 * Reuses the asset downtime screen in report mode, taking the work order's local id from
 * navigation arguments.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.fragment.navArgs

class ReportDowntimeFragment : AssetDowntimeFragment() {

	val args: ReportDowntimeFragmentArgs by navArgs()


	override fun setScreenType(viewModel: AssetDowntimeViewModel) {
		viewModel.setScreenType(AssetDowntimeViewModel.ScreenType.REPORT_DOWNTIME)
	}

	override val woLocalId: Long get() = args.wolocalid

}
