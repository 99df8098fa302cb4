/*
 * Holds shared constant keys, a profile name, a prefs suffix and a page size.
 */
package com.vallezo.informer.workmanagement

object Constants {
    const val PROFILE_NAME = "IWMFRAMEWORK"
    const val USER_PREFS_SUFFIX = "_USER_PREFS"

    const val PAGE_SIZE = 100

    const val ARG_WOLOCALID = "WOLOCALID"

    const val PROBLEM = "PROBLEM"
    const val CAUSE = "CAUSE"
    const val REMEDY = "REMEDY"
}
