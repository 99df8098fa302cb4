/*
 * Gives this screen its navigation actions by forwarding each call to
 * AddMaterialNavGraphDirections, so every action here leads to the same destination as the shared
 * graph's action of the same name.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class StoreroomItemFragmentDirections private constructor() {
    companion object {
        fun actionStoreroomFragment(): NavDirections = AddMaterialNavGraphDirections.actionStoreroomFragment()

        fun actionItemFragment(): NavDirections = AddMaterialNavGraphDirections.actionItemFragment()

        fun actionBalanceFragment(): NavDirections = AddMaterialNavGraphDirections.actionBalanceFragment()

        fun actionAssetFragment(): NavDirections = AddMaterialNavGraphDirections.actionAssetFragment()

        fun actionDetailFragment(): NavDirections = AddMaterialNavGraphDirections.actionDetailFragment()

        /**
         * The text is passed through unchanged as the action's argument.
         */
        fun actionLongDescriptionFragment(longDescText: String): NavDirections =
            AddMaterialNavGraphDirections.actionLongDescriptionFragment(
                longDescText
            )

        fun actionTaskFragment(): NavDirections = AddMaterialNavGraphDirections.actionTaskFragment()
    }
}
