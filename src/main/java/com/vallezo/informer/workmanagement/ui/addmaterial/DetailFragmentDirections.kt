/*
 * Gives callers navigation actions named for the detail screen. Every function delegates to
 * AddMaterialNavGraphDirections, so these actions point wherever the shared graph points. The
 * private constructor leaves the companion as the only way to use the class.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections

class DetailFragmentDirections private constructor() {
    companion object {
        fun actionStoreroomFragment(): NavDirections = AddMaterialNavGraphDirections.actionStoreroomFragment()

        fun actionItemFragment(): NavDirections = AddMaterialNavGraphDirections.actionItemFragment()

        fun actionBalanceFragment(): NavDirections = AddMaterialNavGraphDirections.actionBalanceFragment()

        fun actionAssetFragment(): NavDirections = AddMaterialNavGraphDirections.actionAssetFragment()

        fun actionDetailFragment(): NavDirections = AddMaterialNavGraphDirections.actionDetailFragment()

        /**
         * The long description text is passed unchanged as the destination's argument.
         */
        fun actionLongDescriptionFragment(longDescText: String): NavDirections =
            AddMaterialNavGraphDirections.actionLongDescriptionFragment(longDescText)

        fun actionTaskFragment(): NavDirections = AddMaterialNavGraphDirections.actionTaskFragment()
    }
}
