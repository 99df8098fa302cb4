/*
 * Guards work order creation, throwing IllegalStateException with a localized message when it is
 * disabled.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo

class CreateWoBusinessCase(
    private val configManager: ConfigRepository,
    private val res: StringResourceProvider,
) {
    @Throws(IllegalStateException::class)
    fun validateCreateWoInfo(createdWoInfo: CreatedWoInfo) {
        check(configManager.createWorkOrderAllowed) {
            res.getString(R.string.wo_creation_not_allowed).toString()
        }
        // The configuration check runs first, so disabled creation is reported even without a
        // site.
        check(createdWoInfo.site != null) { res.getString(R.string.siteid_required).toString() }
    }
}
