/*
 * Gives the balance screen navigation actions to each add-material step, built by a companion
 * object that cannot be instantiated. Each function delegates to the action of the same name in
 * AddMaterialNavGraphDirections, so all steps are reached through the shared navigation graph.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections

class BalanceFragmentDirections private constructor() {
    companion object {
        fun actionStoreroomFragment(): NavDirections =
            AddMaterialNavGraphDirections.actionStoreroomFragment()

        fun actionItemFragment(): NavDirections = AddMaterialNavGraphDirections.actionItemFragment()
        fun actionBalanceFragment(): NavDirections =
            AddMaterialNavGraphDirections.actionBalanceFragment()

        fun actionAssetFragment(): NavDirections = AddMaterialNavGraphDirections.actionAssetFragment()
        fun actionDetailFragment(): NavDirections = AddMaterialNavGraphDirections.actionDetailFragment()
        /**
         * The long description text is handed through unchanged as the destination's argument.
         */
        fun actionLongDescriptionFragment(longDescText: String): NavDirections =
            AddMaterialNavGraphDirections.actionLongDescriptionFragment(longDescText)

        fun actionTaskFragment(): NavDirections = AddMaterialNavGraphDirections.actionTaskFragment()
    }
}
