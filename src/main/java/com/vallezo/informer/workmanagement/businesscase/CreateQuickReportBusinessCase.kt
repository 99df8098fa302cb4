/*
 * Guards quick report creation: validateInfo throws an IllegalStateException with a localized
 * message when the configuration disallows it.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider

class CreateQuickReportBusinessCase(
    private val configManager: ConfigRepository,
    private val res: StringResourceProvider,
) {
    @Throws(IllegalStateException::class)
    fun validateInfo() {
        check(configManager.allowCreateQuickReport) {
            res.getString(R.string.quick_report_creation_not_allowed).toString()
        }
    }
}
