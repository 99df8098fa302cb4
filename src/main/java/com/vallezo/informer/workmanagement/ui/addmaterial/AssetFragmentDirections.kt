/*
 * Exposes the add-material graph's shared actions to the asset picker by forwarding each call to
 * AddMaterialNavGraphDirections, so every route from this screen follows the graph-level
 * definition. No instance can be made; callers use the companion methods.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections

class AssetFragmentDirections private constructor() {
  companion object {
    fun actionStoreroomFragment(): NavDirections {
      return AddMaterialNavGraphDirections.actionStoreroomFragment()
    }

    fun actionItemFragment(): NavDirections {
      return AddMaterialNavGraphDirections.actionItemFragment()
    }

    fun actionBalanceFragment(): NavDirections {
      return AddMaterialNavGraphDirections.actionBalanceFragment()
    }

    fun actionAssetFragment(): NavDirections {
      return AddMaterialNavGraphDirections.actionAssetFragment()
    }

    fun actionDetailFragment(): NavDirections {
      return AddMaterialNavGraphDirections.actionDetailFragment()
    }

    /**
     * Only this action takes an argument, the long description text, passed straight through.
     */
    fun actionLongDescriptionFragment(longDescText: String): NavDirections {
      return AddMaterialNavGraphDirections.actionLongDescriptionFragment(longDescText)
    }

    fun actionTaskFragment(): NavDirections {
      return AddMaterialNavGraphDirections.actionTaskFragment()
    }
  }
}
