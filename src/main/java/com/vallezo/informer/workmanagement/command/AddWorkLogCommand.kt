/*
 * Creates a work log against a work order as a queued command, and can undo it. The base class
 * supplies the work order through loadWorkorder. executeLocally builds and stores the log, records
 * its local id in clientId, and sends an update broadcast. rollback uses clientId to find and
 * delete that log, so it can only undo a log whose id was recorded by executeLocally or passed to
 * the constructor.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.event.MimeTypes
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = AddWorkLogCommand.COMMAND)
class AddWorkLogCommand(wo : WorkOrder? = null, clientId : Long? = null, worktype: String? = null, wlDescription: String? = null, longDescription: String? = null) : WorkOrderDependentCommand(wo) {

    companion object {
        const val COMMAND = "IWMFRAMEWORK-ADDWORKLOG"
    }

    /**
     * After executeLocally this holds the stored log's local id. When it is null, rollback has
     * nothing to delete.
     */
    @JvmField
    @InformerAttribute(name = "clientid")
    var clientId : Long? = clientId

    @JvmField
    @InformerAttribute(name = "worktype")
    var worktype : String? = worktype

    @JvmField
    @InformerAttribute(name = "description")
    var wlDescription : String? = wlDescription

    @JvmField
    @InformerAttribute(name = "longdescription")
    var longDescription: String? = longDescription

    private val workorderRepository: WorkorderRepository = informerShim.workorderRepository

    init {
        setProfileName("IWMFRAMEWORK")
    }

    override fun getName(): String = COMMAND

    override fun getDescription(): String? = commandDescription

    /**
     * If wonum is null, the localized new_workorder text is used in its place.
     */
    override fun formCommandDescription(qCtx: QueueContext): String {
        return qCtx.context.getString(R.string.command_add_work_log_description,
                wonum ?: qCtx.context.getString(R.string.new_workorder), wlDescription)
    }

    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)


        // runBlocking keeps the calling thread waiting until the repository work on the IO
        // dispatcher has finished.
        runBlocking(Dispatchers.IO) {
            val wo = loadWorkorder()

            // With no work order, no log is created, clientId keeps its old value and no broadcast
            // is sent.
            if(wo == null)  return@runBlocking

            val worklog = WorkLog()
            worklog.description = wlDescription
            worklog.longDescription = longDescription
            worklog.createDate = Date()
            worklog.createBy = qCtx.informerClient.currentUsername
            // negative id marks a log that only exists locally
            worklog.id = System.currentTimeMillis() * -1
            worklog.workorder = wo
            workorderRepository.createWorkLog(worklog)
            // The id is read after createWorkLog, so it is whatever value the stored WorkLog holds
            // at that point.
            clientId = worklog.localid

            sendUpdateBroadcast(qCtx)
        }
    }

    override fun rollback(qCtx: QueueContext) {

        runBlocking(Dispatchers.IO) {
            val localId = clientId
            // Rollback does nothing locally if no id was recorded or the log no longer exists.
            if(localId == null) return@runBlocking
            val worklog = workorderRepository.lookUpWorkLogByLocalId(localId)
            if(worklog == null) return@runBlocking
            workorderRepository.deleteWorkLog(worklog)


            sendUpdateBroadcast(qCtx)
        }
        // The base rollback runs even when the local delete was skipped.
        super.rollback(qCtx)
    }

    /**
     * With a null context nothing is broadcast, and receivers see an intent typed for the work
     * order notification directory.
     */
    private fun sendUpdateBroadcast(qCtx: QueueContext?) {
        if(qCtx != null) {
            val bcMgr = LocalBroadcastManager.getInstance(qCtx.context)
            val intent = Intent("vnd.com.vallezo.informer.UPDATED")
            intent.type = MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER")
            bcMgr.sendBroadcast(intent)
        }
    }

}
