/*
 * Builds the global action to the long-description screen. It packs the text and an identifier
 * string into its argument Bundle under the keys "longDescText" and "identifier". The destination
 * must read them under those exact keys.
 */
package com.vallezo.informer.workmanagement

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * With a private constructor, the companion factory is the only entry point.
 */
class NavGraphDirections private constructor() {
    private data class ActionGlobalLongDescriptionFragment(
        val longDescText: String,
        val identifier: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_longDescriptionFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("longDescText", this.longDescText)
                result.putString("identifier", this.identifier)
                return result
            }
    }

    companion object {
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
                NavDirections = ActionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
