package com.vallezo.informer.workmanagement.ui

import androidx.navigation.fragment.navArgs

class ReportDowntimeFragment : AssetDowntimeFragment(null) {

	val args: ReportDowntimeFragmentArgs by navArgs()


	override fun setScreenType(viewModel: AssetDowntimeViewModel) {
		viewModel.setScreenType(AssetDowntimeViewModel.ScreenType.REPORT_DOWNTIME)
	}

	/**
	 * Read from the navigation arguments. A missing "wolocalid" throws IllegalArgumentException.
	 */
	override fun getWoLocalId(): Long = args.wolocalid

}
