/*
 * Changes a work order's asset and location as a queued command, and can undo that change.
 * executeLocally reads the stored work order, saves its current asset and location numbers and
 * descriptions into the prev fields, writes the new values and broadcasts an update; rollback
 * writes the saved values back. The prev fields are the only link between the two methods, so a
 * rollback only restores real values after executeLocally has run on the same instance. Both
 * methods find the work order by workOrderIdLocal through the notification DAO.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Intent
import android.content.res.Resources
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallezo.informer.Constants
import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.event.MimeTypes
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.persist.SqlPersistenceException
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import java.sql.SQLException

@InformerCommand(name = ChangeAssetLocationCommand.Companion.COMMAND)
class ChangeAssetLocationCommand @JvmOverloads constructor(currentWo: WorkOrder? = null) :
    WorkOrderDependentCommand(currentWo) {
    @JvmField
    @InformerAttribute(name = "assetnum")
    var assetNum: String? = null

    @JvmField
    @InformerAttribute(name = "locationnum")
    var locationNum: String? = null

    /**
     * Filled by executeLocally from the stored work order before it is overwritten; it stays null
     * until then, so a rollback without a prior local execution would clear the work order's asset
     * number.
     */
    @JvmField
    @InformerAttribute(name = "prevassetnum", exclude = true)
    var prevAssetNum: String? = null

    @JvmField
    @InformerAttribute(name = "prevlocationnum", exclude = true)
    var prevLocationNum: String? = null

    @JvmField
    @InformerAttribute(name = "assetdescr", exclude = true)
    var assetDescr: String? = null

    @JvmField
    @InformerAttribute(name = "locationdescr", exclude = true)
    var locationDescr: String? = null

    @JvmField
    @InformerAttribute(name = "prevassetdescr", exclude = true)
    var prevAssetDescr: String? = null

    @JvmField
    @InformerAttribute(name = "prevlocationdescr", exclude = true)
    var prevLocationDescr: String? = null

    init {
        // Set in init so every instance, whichever constructor built it, carries the IWMFRAMEWORK
        // profile, the same profile string used in the broadcast MIME type below.
        profileName = "IWMFRAMEWORK"
    }

    override fun getDescription(): String? = commandDescription

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        try {
            val wo = qCtx.informerClient.getNotificationDao(
                WorkOrder::class.java
            )
            // The work order is looked up by workOrderIdLocal here. Rollback looks it up the
            // same way.
            val workOrder = wo!!.queryBuilder().where()
                .eq("localid", workOrderIdLocal)
                .queryForFirst()
            // A missing work order makes requireNotNull throw IllegalArgumentException with the
            // localized message; the catch below wraps it in ISException, so the asset and
            // location are left untouched and no broadcast is sent.
            requireNotNull(workOrder) { qCtx.context.getString(R.string.no_work_order) }

            //Since this Command *only* makes sense on a WO, we can assume it IS!
            prevAssetNum = workOrder!!.assetnum
            prevLocationNum = workOrder.location
            prevAssetDescr = workOrder.assetDescription
            prevLocationDescr = workOrder.locationDescription

            workOrder.assetnum = assetNum
            workOrder.assetDescription = assetDescr
            workOrder.location = locationNum
            workOrder.locationDescription = locationDescr

            wo.update(workOrder)

            // The broadcast with the work order notification MIME type tells local listeners the
            // work order changed; it is sent only after the update succeeded, because any
            // exception above skips it.
            val intent = Intent("vnd.com.vallezo.informer.UPDATED")
            intent.setType(
                MimeTypes.forNotificationDir(
                    "IWMFRAMEWORK",
                    "WORKORDER"
                )
            )
            LocalBroadcastManager.getInstance(qCtx.context)
                .sendBroadcast(intent)
        } catch (e: IllegalArgumentException) {
            throw ISException(e)
        } catch (e: SQLException) {
            throw SqlPersistenceException(e)
        }
    }

    @Throws(ISException::class)
    override fun onPreServerExecution(qCtx: QueueContext) {
        super.onPreServerExecution(qCtx)
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext) {
        // The base rollback runs before the work order is restored, and it still runs when the
        // work order turns out to be missing.
        super.rollback(qCtx)
        try {
            val wo = qCtx.informerClient.getNotificationDao(
                WorkOrder::class.java
            )
            val workOrderPrime = wo!!.queryBuilder().where()
                .eq("localid", workOrderIdLocal)
                .queryForFirst()

            //If the WO no longer exists, don't rollback!
            if (workOrderPrime == null) {
                Constants.INFORMER_APP_LOGGER.error("WO does not exist")
                // Returning here also skips the update broadcast, so listeners are not told about
                // a rollback that did nothing.
                return
            }

            workOrderPrime!!.assetnum = prevAssetNum
            workOrderPrime.assetDescription = prevAssetDescr
            workOrderPrime.location = prevLocationNum
            workOrderPrime.locationDescription = prevLocationDescr
            wo.update(workOrderPrime)

            val intent = Intent("vnd.com.vallezo.informer.UPDATED")
            intent.setType(
                MimeTypes.forNotificationDir(
                    "IWMFRAMEWORK",
                    "WORKORDER"
                )
            )
            LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
        } catch (sex: SQLException) {
            throw SqlPersistenceException(sex)
        }
    }

    /**
     * Fills a resource string with the formatted work order number, the new asset number and the
     * new location number; the previous values do not appear in the text.
     */
    override fun formCommandDescription(qCtx: QueueContext): String? {
        val r: Resources = qCtx.context.getResources()
        val sb = StringBuilder()
        sb.append(
            r.getString(
                R.string.command_change_assetloc_description,
                qCtx.context.getString(R.string.workorder_wonum, wonum),
                assetNum,
                locationNum
            )
        )
        return sb.toString()
    }

    override fun getName(): String = COMMAND

    companion object {
        const val COMMAND = "IWMFRAMEWORK-CHANGEASSETANDLOCATION"
    }
}
