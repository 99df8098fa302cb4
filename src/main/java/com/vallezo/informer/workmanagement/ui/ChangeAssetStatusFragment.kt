/*
 * Runs the asset downtime screen in change-asset-status mode, taking the work order's local id
 * from its navigation arguments.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.navigation.fragment.navArgs

class ChangeAssetStatusFragment : AssetDowntimeFragment() {

    val args: ChangeAssetFragmentArgs by navArgs()

    override fun setScreenType(viewModel: AssetDowntimeViewModel) {
        viewModel.setScreenType(AssetDowntimeViewModel.ScreenType.CHANGE_ASSET_STATUS)
    }

    override val woLocalId get() = args.wolocalid
}
