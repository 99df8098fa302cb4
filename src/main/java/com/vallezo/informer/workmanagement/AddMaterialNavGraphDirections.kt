/*
 * Builds NavDirections for the actions of one navigation graph. Each companion factory wraps an
 * action id. Only the long-description action also carries an argument, so it needs its own type;
 * the others use ActionOnlyNavDirections with an empty argument set.
 */
package com.vallezo.informer.workmanagement

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * With a private constructor, the companion functions are the only way in.
 */
class AddMaterialNavGraphDirections private constructor() {
    /**
     * Being a private data class, it is created only through actionLongDescriptionFragment, and
     * two instances are equal when their text is equal.
     */
    private data class ActionLongDescriptionFragment(
        val longDescText: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_long_description_fragment

        /**
         * Each call builds a new Bundle, and the destination has to read the text under the same
         * "longDescText" key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("longDescText", this.longDescText)
            return result
        }
    }

    companion object {
        fun actionStoreroomFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storeroom_fragment)

        fun actionItemFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_item_fragment)

        fun actionBalanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_balance_fragment)

        fun actionAssetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_asset_fragment)

        fun actionDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detail_fragment)

        fun actionLongDescriptionFragment(longDescText: String): NavDirections =
            ActionLongDescriptionFragment(longDescText)

        fun actionTaskFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_task_fragment)
    }
}
