package com.vallezo.informer.workmanagement.ui.common

/**
 * Return false to leave Back to its normal handling.
 */
interface BackButtonListener {

    /**
     * Intercept Android's Back Button
     * @return true if intercepted
     */
    fun onBackPressed(): Boolean

}
