/*
 * Gives this fragment a set of navigation actions that lead to each step of the add-material
 * graph. Every call passes through to AddMaterialNavGraphDirections unchanged. Callers reach the
 * actions through the companion, because the private constructor blocks instances.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections

class StoreroomFragmentDirections private constructor() {
    companion object {
        fun actionStoreroomFragment(): NavDirections = AddMaterialNavGraphDirections.actionStoreroomFragment()

        fun actionItemFragment(): NavDirections = AddMaterialNavGraphDirections.actionItemFragment()

        fun actionBalanceFragment(): NavDirections = AddMaterialNavGraphDirections.actionBalanceFragment()

        fun actionAssetFragment(): NavDirections = AddMaterialNavGraphDirections.actionAssetFragment()

        fun actionDetailFragment(): NavDirections = AddMaterialNavGraphDirections.actionDetailFragment()

        /**
         * The long description text is the only value here that is passed on as a navigation
         * argument.
         */
        fun actionLongDescriptionFragment(longDescText: String): NavDirections = AddMaterialNavGraphDirections.actionLongDescriptionFragment(longDescText)

        fun actionTaskFragment(): NavDirections = AddMaterialNavGraphDirections.actionTaskFragment()
    }
}
