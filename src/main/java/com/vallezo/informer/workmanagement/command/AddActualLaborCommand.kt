/*
 * A queued command that records actual labor against a work order, optionally for one of its
 * tasks. Fields annotated with InformerAttribute carry the labor data under the given attribute
 * names; taskid and taskname are marked exclude. executeLocally saves a local LabTrans row and
 * keeps its localid in clientId. rollback uses clientId to find and delete that same row, so it
 * must run after executeLocally. Both methods send a work order update broadcast after changing
 * data.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.event.MimeTypes
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A command to send actual labor to the server
 * for processing.
 */
@InformerCommand(name = AddActualLaborCommand.COMMAND)
class AddActualLaborCommand(

    workOrder: WorkOrder? = null,
    cmdDescription: String? = null,
    @JvmField
    @InformerAttribute(exclude = true, name = "taskid")
    var taskServerId: Long? = null,

    @JvmField
    @InformerAttribute(exclude = true, name = "taskname")
    var taskName: String? = null,

    @JvmField
    @InformerAttribute(name = "clientid")
    var clientId: Long? = null,

    @JvmField
    @InformerAttribute(name = "laborcode")
    var laborcode: String? = null,

    @JvmField
    @InformerAttribute(name = "regularhrs")
    var regularhrs: Double? = null,

    @JvmField
    @InformerAttribute(name = "start")
    var start: Date? = null,

    @JvmField
    @InformerAttribute(name = "finish")
    var finish: Date? = null

) :
    WorkOrderDependentCommand(workOrder) {

    /**
     * A null cmdDescription leaves commandDescription as the superclass set it. The profile name
     * is always set to IWMFRAMEWORK.
     */
    init {
        cmdDescription?.let {
            commandDescription = it
        }
        profileName = "IWMFRAMEWORK"
    }

    override fun getName(): String = COMMAND

    override fun getDescription(): String? {
        return commandDescription
    }

    /**
     * Add the labor transaction to the local repo
     */
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)

        // runBlocking blocks the calling thread until the DAO work on the IO dispatcher finishes,
        // so the row exists and clientId is set before this method returns.
        runBlocking(Dispatchers.IO) {

            val labTransDao =
                qCtx.informerClient.getNotificationDao(LabTrans::class.java)
            val wo = loadWorkorder()
                ?: throw ISException("Unable to find workorder for localid ${workOrderIdLocal}.")
            val labTran = LabTrans().apply {
                this.laborcode = this@AddActualLaborCommand.laborcode
                this.enteredDate = this@AddActualLaborCommand.finish
                this.startDate = this@AddActualLaborCommand.start
                // Only a positive task id links the entry to a task. In that case actualsTaskId
                // takes the task name, and the command's workorderId is replaced by the task id.
                taskServerId?.let { id ->
                    if (id > 0) {
                        this.actualsTaskId = this@AddActualLaborCommand.taskName
                        this@AddActualLaborCommand.workorderId = id
                    }
                }
                this.regularHrs = this@AddActualLaborCommand.regularhrs
                // Negating the current time gives the new row a negative temporary id.
                id = System.currentTimeMillis() * -1

                workorder = wo
            }

            labTransDao.create(labTran)

            // clientId is read after create, so it holds the localid stored for this row. rollback
            // depends on this value.
            clientId = labTran.localid

            sendUpdateBroadcast(qCtx)

        }
    }

    override fun rollback(qCtx: QueueContext) {
        super.rollback(qCtx)
        runBlocking(Dispatchers.IO) {

            val webLatchDao =
                qCtx.informerClient.getNotificationDao(LabTrans::class.java)
            // If clientId is null, or no row has that localid, nothing is deleted and no broadcast
            // is sent.
            clientId?.let {
                (webLatchDao.queryBuilder()
                    .where()
                    .eq("localid", it)
                    .queryForFirst())?.let {
                    webLatchDao.delete(it)
                    sendUpdateBroadcast(qCtx)
                }
            }
        }
    }

    /**
     * Notifies the local listeners of the work order data (labor is shown with it).
     */
    private fun sendUpdateBroadcast(queueContext: QueueContext) {
        // LocalBroadcastManager delivers only within this app process. The MIME type targets
        // listeners of the IWMFRAMEWORK work order directory, which also show labor.
        Intent("vnd.com.vallezo.informer.UPDATED").also { myIntent ->
            myIntent.type = MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER")
            LocalBroadcastManager.getInstance(queueContext.context).sendBroadcast(myIntent)
        }
    }

    /**
     * Fills the string resource with the work order number, labor code and regular hours.
     */
    override fun formCommandDescription(qCtx: QueueContext): String {
        return qCtx.context.getString(
            R.string.command_add_labor_description,
            wonum, laborcode, regularhrs
        )
    }

    companion object {
        const val COMMAND = "IWMFRAMEWORK-ADDACTUALLABORCOMMAND"
    }
}
