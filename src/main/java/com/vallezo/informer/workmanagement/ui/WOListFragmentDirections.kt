/*
 * Builds the navigation targets that lead away from the work order list screen. Each factory in
 * the companion object returns a NavDirections that pairs an R.id action with an argument Bundle.
 * Actions with one Long argument wrap it in a private data class, actions without arguments use
 * ActionOnlyNavDirections, and the long-description action is handed to the graph-wide
 * NavGraphDirections. The private constructor leaves the companion as the only way in.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R

class WOListFragmentDirections private constructor() {
    /**
     * The Bundle key "wolocalid" must match the argument name the destination reads, so a
     * wolocalid of 42 arrives there as a Long under exactly that key.
     */
    private data class ActionWOListFragmentToWoDetailFragment(val wolocalid: Long) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("wolocalid", this.wolocalid)
            return result
        }

        override fun getActionId(): Int = R.id.action_WOListFragment_to_woDetailFragment
    }

    /**
     * The three create-screen directions differ only in their action id, and each one passes the
     * parent's local id under "parentLocalId".
     */
    private data class ActionWOListFragmentToCreateWorkorderFragment(val parentLocalId: Long) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("parentLocalId", this.parentLocalId)
            return result
        }

        override fun getActionId(): Int = R.id.action_WOListFragment_to_create_workorder_fragment
    }

    private data class ActionWOListFragmentToCreateQuickReportFragment(val parentLocalId: Long) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("parentLocalId", this.parentLocalId)
            return result
        }

        override fun getActionId(): Int = R.id.action_WOListFragment_to_create_quick_report_fragment
    }

    private data class ActionWOListFragmentToCreateServicerequestFragment(val parentLocalId: Long) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("parentLocalId", this.parentLocalId)
            return result
        }

        override fun getActionId(): Int = R.id.action_WOListFragment_to_create_servicerequest_fragment
    }

    /**
     * Because the directions are data classes, two built with the same id are equal; for example,
     * two calls to actionWOListFragmentToCreateWorkorderFragment(5) compare equal.
     */
    companion object {
        fun actionWOListFragmentToWoDetailFragment(wolocalid: Long) : NavDirections =
                ActionWOListFragmentToWoDetailFragment(wolocalid)

        /**
         * These actions carry no arguments, so their getArguments returns an empty Bundle.
         */
        fun actionWOListFragmentToAboutFragment() : NavDirections =
                ActionOnlyNavDirections(R.id.action_WOListFragment_to_aboutFragment)

        fun actionWOListFragmentToAvailableWorkFragment() : NavDirections =
                ActionOnlyNavDirections(R.id.action_WOListFragment_to_available_work_fragment)

        fun actionWOListFragmentToCreateWorkorderFragment(parentLocalId: Long) : NavDirections =
                ActionWOListFragmentToCreateWorkorderFragment(parentLocalId)

        fun actionWOListFragmentToCreateQuickReportFragment(parentLocalId: Long) : NavDirections =
                ActionWOListFragmentToCreateQuickReportFragment(parentLocalId)

        fun actionWOListFragmentToCreateServicerequestFragment(parentLocalId: Long) : NavDirections =
                ActionWOListFragmentToCreateServicerequestFragment(parentLocalId)

        /**
         * This reuses the graph-level global action instead of a screen-specific one, so the same
         * target is reachable from other destinations too.
         */
        fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String) : NavDirections =
                NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText, identifier)
    }
}
