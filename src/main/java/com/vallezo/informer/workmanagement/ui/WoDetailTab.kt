/*
 * Pairs a tab's label with a factory that builds that tab's fragment.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.fragment.app.Fragment

data class WoDetailTab(
    val tabLabel: String,
    val createFragment: () -> Fragment
)
