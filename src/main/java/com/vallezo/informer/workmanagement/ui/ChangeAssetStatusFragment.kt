package com.vallezo.informer.workmanagement.ui

import androidx.navigation.fragment.navArgs

class ChangeAssetStatusFragment : AssetDowntimeFragment(null) {

    val args: ChangeAssetFragmentArgs by navArgs()

    /**
     * Marks the shared downtime view model so it behaves as the change-asset-status screen.
     */
    override fun setScreenType(viewModel: AssetDowntimeViewModel) {
        viewModel.screenType = AssetDowntimeViewModel.ScreenType.CHANGE_ASSET_STATUS
    }

    override fun getWoLocalId() = args.wolocalid
}
