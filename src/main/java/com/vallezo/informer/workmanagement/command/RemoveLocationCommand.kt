/*
 * Clears the location and location description of one locally stored work order as a queued
 * command, and can restore them on rollback. executeLocally loads the row by local id and saves
 * the two location fields into prevLocationNum and prevLocationDescr. It then nulls them, sets the
 * description, updates the row and broadcasts a work order update. rollback reloads the row and
 * writes the saved values back, logging when the row is missing. A private getDescription(Context)
 * builds the text used both by formCommandDescription and inside executeLocally.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Context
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

/**
 * The registered command name and the value returned by getName come from the same COMMAND
 * constant.
 */
@InformerCommand(name = RemoveLocationCommand.COMMAND)
class RemoveLocationCommand(wo: WorkOrder? = null) : WorkOrderDependentCommand(wo) {
    companion object{
        const val COMMAND = "IWMFRAMEWORK-REMOVELOCATION"
    }

    /**
     * Filled by executeLocally before the location is cleared; rollback copies it back into the
     * row.
     */
    @JvmField
    @InformerAttribute(name = "prevlocationnum", exclude = true)
    var prevLocationNum: String? = null

    @JvmField
    @InformerAttribute(name = "prevlocationdescr", exclude = true)
    var prevLocationDescr: String? = null

    init {
        profileName = "IWMFRAMEWORK"
    }


    /**
     * Wraps the work order number, formatted by the workorder_wonum resource, into the
     * remove-location description format.
     */
    private fun getDescription(context: Context) : String {
        val format = context.getString(R.string.command_remove_location_description)
        return String.format(format, context.getString(R.string.workorder_wonum, wonum))
    }

    /**
     * Returns the text stored by executeLocally, so it is null until that method has run.
     */
    override fun getDescription(): String? {
        return commandDescription
    }

    override fun formCommandDescription(qCtx: QueueContext): String {
        val context = qCtx.context
        return getDescription(context)
    }



    override fun getName(): String {
        return COMMAND
    }

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        try {
            val woDao = qCtx.informerClient.getNotificationDao(WorkOrder::class.java)
            // If no row matches, the non-null cast throws before any field is saved or cleared,
            // and that error is not wrapped by the catch below.
            val workOrder = woDao.queryBuilder().where().eq("localid", workOrderIdLocal).queryForFirst() as WorkOrder
            prevLocationNum = workOrder.location
            prevLocationDescr = workOrder.locationDescription
            workOrder.location = null
            workOrder.locationDescription = null
            val context = qCtx.context
            // Unlike the asset command, the description is set before the update, so it is already
            // stored even if the update then throws.
            commandDescription = getDescription(context)
            woDao.update(workOrder)
            val intent = Intent("vnd.com.vallezo.informer.UPDATED")
            intent.type = MimeTypes.forNotificationDir(
                "IWMFRAMEWORK", "WORKORDER")
            // Sent only after woDao.update returns, so listeners that reload see the cleared
            // location.
            LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
        } catch (sex: SQLException) {
            // Converts the JDBC error into the declared ISException subtype.
            throw SqlPersistenceException(sex)
        }
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext) {
        super.rollback(qCtx)
        //Restore the previous value of the field...
        try {
            val woDao = qCtx.informerClient.getNotificationDao(WorkOrder::class.java)
            val wo = woDao.queryBuilder()
                .where()
                .eq("localid", workOrderIdLocal)
                .queryForFirst()
            // A missing row skips both the update and the broadcast.
            if (wo != null) {
                wo.location = prevLocationNum
                wo.locationDescription = prevLocationDescr
                woDao.update(wo)
                val intent = Intent("vnd.com.vallezo.informer.UPDATED")
                intent.type = MimeTypes.forNotificationDir(
                    "IWMFRAMEWORK", "WORKORDER")
                LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
            } else {
                // Logged rather than thrown so the rollback still completes without the row.
                Constants.INFORMER_APP_LOGGER.error("WO does not exist")
            }
        } catch (sex: SQLException) {
            throw SqlPersistenceException(sex)
        }
    }
}
