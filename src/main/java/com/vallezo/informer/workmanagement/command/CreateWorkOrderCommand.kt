/*
 * Creates a work order on the device first and then carries it through later command stages.
 * executeLocally builds a provisional WorkOrder from the constructor attributes and stores it
 * through the repository. It then writes wonum, clientId, statusDate and commandDescription back
 * onto the command, so that onPreServerExecution and rollback work with the locally created
 * values. onPreServerExecution swaps a local parent reference for the parent's id. rollback
 * deletes the local row again. Each local write or delete is followed by a local broadcast, and
 * SQLException is rethrown as SqlPersistenceException.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.internal.bind.util.ISO8601Utils
import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.event.MimeTypes
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.persist.SqlPersistenceException
import com.vallezo.informer.model.AbstractNotificationCommand
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim
import java.sql.SQLException
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

@InformerCommand(name = CreateWorkOrderCommand.COMMAND_NAME)
class CreateWorkOrderCommand(
        @JvmField @InformerAttribute(name = "clientid") var clientId: Long? = -1,
        @JvmField @InformerAttribute(name = "woparentid") var woparentid: Long? = -1,
        @JvmField @InformerAttribute(name = "woparentid_local", exclude = true) var woparentIdLocal: Long? = -1,
        @JvmField @InformerAttribute(name = "description") var woDescription: String? = null,
        @JvmField @InformerAttribute(name = "description_longdescription") var longDescription: String? = null,
        @JvmField @InformerAttribute(name = "statusdate") var statusDate: String? = null,
        @JvmField @InformerAttribute(name = "assetnum") var assetNum: String? = null,
        @JvmField @InformerAttribute(name = "assetDescription", exclude = true) var assetDescription: String? = null,
        @JvmField @InformerAttribute(name = "location") var worklocation: String? = null,
        @JvmField @InformerAttribute(name = "locationDescription", exclude = true) var locationDescription: String? = null,
        @JvmField @InformerAttribute(name = "siteid") var siteid: String? = null,
        @JvmField @InformerAttribute(name = "worktype") var worktype: String? = null,
        @JvmField @InformerAttribute(name = "localassignee", exclude = true) var localAssignee: String? = null,
        @JvmField @InformerAttribute(name = "commanddescription", exclude = true) var commandDescription: String? = null,
        @JvmField @InformerAttribute(name = "wonum", exclude = true) var wonum: String? = null
) : AbstractNotificationCommand() {
    init {
        // Same profile string that is passed to MimeTypes.forNotificationDir in the broadcasts
        // below.
        this.profileName = "IWMFRAMEWORK"
    }

    companion object {
        const val COMMAND_NAME: String = "IWMFRAMEWORK-CREATEWORKORDER"
    }

    override fun getName(): String = Companion.COMMAND_NAME
    // Resolved from informerShim when the command is constructed, and used only by executeLocally.
    private val woRepository: WorkorderRepository = informerShim.workorderRepository

    // Null until executeLocally fills it from a string resource, unless the caller supplied a
    // value.
    override fun getDescription(): String? {
        return commandDescription
    }

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)

        // runBlocking keeps executeLocally from returning until every repository call inside has
        // finished.
        runBlocking {
            try {
                // A placeholder number made from the repository's marker, so a marker of 7 gives
                // "NEW-7". It is stored on the command as well as on the work order.
                this@CreateWorkOrderCommand.wonum = "NEW-${woRepository.getNextNewWoMarker()}"
                val wo = WorkOrder().let {
                    it.wonum = this@CreateWorkOrderCommand.wonum
                    it.description = this@CreateWorkOrderCommand.woDescription
                    it.longDescription = this@CreateWorkOrderCommand.longDescription
                    it.workType = this@CreateWorkOrderCommand.worktype
                    it.site = this@CreateWorkOrderCommand.siteid
                    // New orders always start in WAPPR, stamped with the current time, and that
                    // timestamp is formatted into statusDate further down.
                    it.status = "WAPPR"
                    it.statusDate = Date()

                    // lead is only set when a local assignee was given; otherwise the WorkOrder
                    // keeps whatever lead it was created with.
                    if (this@CreateWorkOrderCommand.localAssignee != null) {
                        it.lead = this@CreateWorkOrderCommand.localAssignee
                    }

                    // negative id for a work order that exists only locally so far
                    it.id = System.currentTimeMillis() * -1
                    it.assetnum = this@CreateWorkOrderCommand.assetNum
                    it.assetDescription = this@CreateWorkOrderCommand.assetDescription
                    it.location = this@CreateWorkOrderCommand.worklocation
                    it.locationDescription = this@CreateWorkOrderCommand.locationDescription
                    it
                }

                // wo.localId is read right after this call, so the repository has to have assigned
                // it by then for rollback to find the row later.
                woRepository.createWo(wo)

                // clientId becomes the key that rollback matches against the "localid" column.
                this@CreateWorkOrderCommand.clientId = wo.localId
                // Formatted without milliseconds in the device's default time zone, so the text
                // carries that zone's offset instead of always using UTC.
                this@CreateWorkOrderCommand.statusDate = ISO8601Utils.format(wo.statusDate, false, TimeZone.getDefault())
                this@CreateWorkOrderCommand.commandDescription = qCtx.context.getString(R.string.command_create_work_order_description)

                // notify UI of a data change
                val ui = Intent("vnd.com.vallezo.informer.UPDATED")
                // Receivers filtering on the work-order notification MIME type for this profile
                // pick up the change.
                ui.type = MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER")
                LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(ui)
            } catch (sqle: SQLException) {
                throw SqlPersistenceException(sqle)
            }
        }
    }

    @Throws(ISException::class)
    override fun onPreServerExecution(qCtx: QueueContext) {
        super.onPreServerExecution(qCtx)

        // A null or default -1 local parent id skips the lookup, leaving woparentid as it was
        // given.
        if ((this.woparentIdLocal ?: -1) > 0) {
            try {
                val parentWo = qCtx.informerClient.getNotificationDao(WorkOrder::class.java)
                        .queryBuilder()
                        .where()
                        .eq("localid", this.woparentIdLocal)
                        .queryForFirst()
                // The local parent row must exist. If it does not, queryForFirst yields null and
                // the cast throws, an error that is not caught as SQLException.
                this.woparentid = (parentWo as WorkOrder).id
            } catch (ex:SQLException) {
                throw SqlPersistenceException(ex)
            }
        }
    }

    // Undoes executeLocally by deleting the row whose localid equals clientId, then broadcasts the
    // same update that creation sent.
    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext) {
        super.rollback(qCtx)

        try {
            val dao = qCtx.informerClient.getNotificationDao(WorkOrder::class.java)
            val result = dao.queryBuilder()
                    .where()
                    .eq("localid", this.clientId)
                    .queryForFirst()
            // As in onPreServerExecution, a missing row gives null here and the cast throws before
            // delete is reached.
            dao.delete(result as WorkOrder)
            // notify UI of a data change
            val ui = Intent("vnd.com.vallezo.informer.UPDATED")
            ui.type = MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER")
            LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(ui)
        } catch (spe:SQLException) {
            throw SqlPersistenceException(spe)
        }
    }

}
