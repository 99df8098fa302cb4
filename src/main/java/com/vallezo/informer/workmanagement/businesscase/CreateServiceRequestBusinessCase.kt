/*
 * Validates the entered work order data and turns it into a command that creates a service
 * request.
 */
package com.vallezo.informer.workmanagement.businesscase

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.CreateServiceRequestCommand
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.CreateServiceRequestInfo
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.usecase.CreateCommandException

import java.util.Date

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CreateServiceRequestBusinessCase {

    @Throws(CreateCommandException::class)
    fun createCommand(
        resources: StringResourceProvider,
        workOrderInfo: CreatedWoInfo,
        serviceRequestInfo: CreateServiceRequestInfo,
    ): CreateServiceRequestCommand {
        // Local helper that shadows the standard check within this method and throws
        // CreateCommandException instead.
        fun check(value: Any?, resId: Int) {
            if (value == null) throw CreateCommandException(resources.getString(resId))
        }

        // Checks run in this order, so with several fields missing only the description error is
        // reported.
        check(workOrderInfo.description, R.string.missing_description)
        check(workOrderInfo.location, R.string.missing_location)
        check(workOrderInfo.asset, R.string.missing_asset)

        // Long description, asset, location, site and parent work order may be null; report date
        // is now.
        val createCommand = CreateServiceRequestCommand(
            description = workOrderInfo.description!!,
            longDescription = workOrderInfo.longDescription,
            assetNum = workOrderInfo.asset?.assetNum,
            reportDate = Date(),
            locationNum = workOrderInfo.location?.location,
            siteId = workOrderInfo.site,
            originatingWorkOrderId = workOrderInfo.parentWo?.workorderId,
            commandDescription = resources.getString(R.string.command_create_service_request_description),
        )
        // Priority is set only when positive; a priority of 0 or less leaves the constructed
        // value.
        serviceRequestInfo.priority?.let { if (it.value > 0)
            createCommand.priority = it.value.toLong() }
        return createCommand
    }
}
