/*
 * Decides whether a work order response may be assigned to the current user, returning a localized
 * error text, or null when allowed.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse

import dagger.Reusable

import javax.inject.Inject

@Reusable
class AvailableWorkBusinessCase @Inject constructor() {
    /**
     * Only the exact status CLOSE is rejected; any other status, null included, gives null.
     */
    fun validateAssignToMe(
        wo: WorkOrderCommandResponse,
        resources: StringResourceProvider
    ): String? =
        if (wo.status == "CLOSE") resources.getString(R.string.status_invalid) else null

}
