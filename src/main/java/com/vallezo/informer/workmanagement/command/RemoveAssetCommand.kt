/*
 * Clears the asset number and asset description of one locally stored work order as a queued
 * command, and can put them back on rollback. executeLocally finds the row by its local id and
 * copies the two asset fields into prevAssetNum and prevAssetDescr. It then nulls them, saves the
 * row, sets the command description and broadcasts an update for the work order notification
 * directory. rollback reads the same row again and writes the saved values back. It only has
 * values to restore when executeLocally has filled those fields on this instance.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Intent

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

@InformerCommand(name = RemoveAssetCommand.COMMANDNAME)
class RemoveAssetCommand(workorder: WorkOrder? = null) : WorkOrderDependentCommand(workorder) {
    companion object {
        const val COMMANDNAME = "IWMFRAMEWORK-REMOVEASSET"
    }

    init {
        // Set in init, so every instance carries this profile whether or not a work order is
        // passed in.
        profileName = "IWMFRAMEWORK"
    }

    override fun getDescription(): String? {
        return commandDescription
    }

    override fun getName(): String {
        return COMMANDNAME
    }

    override fun formCommandDescription(qCtx: QueueContext): String {
        val format: String = qCtx.context.getString(R.string.command_remove_asset_description)
        // The work order label comes from the workorder_wonum resource filled with wonum, and is
        // then placed into the command's own description format.
        return String.format(format, qCtx.context.getString(R.string.workorder_wonum, wonum))
    }

    /**
     * Holds the asset number as it was before clearing; executeLocally writes it and rollback
     * reads it.
     */
    @JvmField
    @InformerAttribute(name = "prevassetnum", exclude = true)
    var prevAssetNum: String?  = null

    @JvmField
    @InformerAttribute(name = "prevassetdescr", exclude = true)
    var prevAssetDescr: String ? = null

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        try {
            val woDao = qCtx.informerClient.getNotificationDao(WorkOrder::class.java)
            // queryForFirst yields the first matching row or null; the non-null cast here throws
            // if no row has this local id, and that exception is not an SQLException, so the catch
            // below does not wrap it.
            val workOrder = woDao
                .queryBuilder()
                .where()
                .eq("localid", workOrderIdLocal)
                .queryForFirst() as WorkOrder
            // Both values must be captured before the nulling lines below, or rollback would have
            // nothing but nulls to restore.
            prevAssetNum = workOrder.assetnum
            prevAssetDescr = workOrder.assetDescription
            workOrder.assetnum = null
            workOrder.assetDescription = null
            woDao.update(workOrder)
            // Built after the update succeeds, so getDescription stays unset if the database write
            // throws.
            commandDescription = formCommandDescription(qCtx)
            // Listeners registered for this action and type can reload work orders after the
            // change.
            val intent = Intent("vnd.com.vallezo.informer.UPDATED")
            intent.type = MimeTypes.forNotificationDir(
                "IWMFRAMEWORK",
                "WORKORDER"
            )
            LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
        } catch (sex: SQLException) {
            // Turns the JDBC exception into the ISException subtype this method declares.
            throw SqlPersistenceException(sex)
        }
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext) {
        super.rollback(qCtx)
        //Restore the previous value of the field...
        try {
            val woDao = qCtx.informerClient.getNotificationDao(WorkOrder::class.java)
            // A missing row gives null, so it is logged below instead of failing the
            // rollback.
            val wo = woDao.queryBuilder()
                .where()
                .eq("localid", workOrderIdLocal)
                .queryForFirst()
            // If the row is gone, nothing is written and no broadcast is sent.
            if (wo != null) {
                    wo.assetnum = prevAssetNum
                    wo.assetDescription = prevAssetDescr
                woDao.update(wo)
                val intent = Intent("vnd.com.vallezo.informer.UPDATED")
                intent.type = MimeTypes.forNotificationDir(
                    "IWMFRAMEWORK",
                    "WORKORDER"
                )
                LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
            } else {
                // Logging instead of throwing lets the rollback finish even when the work order
                // has already been deleted.
                Constants.INFORMER_APP_LOGGER.error("WO does not exist")
            }
        } catch (sex: SQLException) {
            throw SqlPersistenceException(sex)
        }
    }
}
