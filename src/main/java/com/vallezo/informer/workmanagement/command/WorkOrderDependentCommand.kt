package com.vallezo.informer.workmanagement.command

import android.database.SQLException

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.persist.SqlPersistenceException
import com.vallezo.informer.model.AbstractNotificationCommand
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.model.QueuedJob
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * This class wraps commands that are executed against an existing work order.  It will handle the
 * updating of the notification with the work order number/site/id that may have been assigned to a
 * new work order that we're creating.
 *
 */
abstract class WorkOrderDependentCommand : AbstractNotificationCommand {
    @InformerAttribute(name = "workorderidlocal")
    @JvmField
    var workOrderIdLocal: Long? = null

    @InformerAttribute(name = "workorderid")
    @JvmField
    var workorderId: Long? = null

    @InformerAttribute(name = "wonum")
    @JvmField
    var wonum: String? = null

    @InformerAttribute(name = "siteid")
    @JvmField
    var siteId: String? = null

    @InformerAttribute(exclude = true, name = "commanddate")
    @JvmField
    var commandDate: Date? = null

    @InformerAttribute(exclude = true, name = "commanddescription")
    @JvmField
    var commandDescription: String? = null

    private val woArtifactRepository: WoArtifactRepository
    private val workOrderRepository: WorkorderRepository

    /**
     * The work order fields stay null here until assigned separately.
     */
    constructor() {
        workOrderRepository = informerShim.workorderRepository
        woArtifactRepository = informerShim.woArtifactDao
    }

    constructor(workOrder: WorkOrder?) : super() {
        workorderId = workOrder?.workorderId
        workOrderIdLocal = workOrder?.localId
        siteId = workOrder?.site
        wonum = workOrder?.wonum

        workOrderRepository = informerShim.workorderRepository
        woArtifactRepository = informerShim.woArtifactDao
    }

    /**
     * If the work order was not previously synced we need to find the work order identifier from local DB that
     * was created and synced in a previous queue job.
     *
     * @param ctx QueueContext
     * @return true if the work order info was looked up and updated, false if a server id was already known
     * @throws ISException
     */
    protected open fun findAndUpdateWorkOrderInfo(ctx: QueueContext): Boolean {
        // Blocks the calling thread until the lookup finishes.
        return runBlocking {
            val workOrderRepository = informerShim.workorderRepository

            var serverWorkOrderId: Long? = null
            var siteId: String? = null
            var wonum: String? = null

            // A positive server id means the work order is already synced, so nothing is looked
            // up. A null, zero or negative id falls through to the local lookup.
            if ((workorderId ?: -1L) > 0) {
                return@runBlocking false
            }

            // The artifact table is checked first; the work order table is only a fallback. A null
            // local id is passed as -1.
            val artifact = woArtifactRepository.loadWoById(workOrderIdLocal ?: -1L)
            if (artifact != null) {
                serverWorkOrderId = artifact.serverId
                siteId = artifact.siteId
                wonum = artifact.wonum
            } else {
                try {
                    val workOrder = workOrderRepository.loadWorkorderByLocalid(workOrderIdLocal ?: -1L)
                        ?: throw ISException("Unable to continue -- work order could not be found")
                    serverWorkOrderId = workOrder.workorderId
                    siteId = workOrder.site
                    wonum = workOrder.wonum
                } catch (ex: SQLException) {
                    throw SqlPersistenceException(ex)
                }
            }
            // These overwrite the fields even when the looked-up values are null.
            this@WorkOrderDependentCommand.workorderId = serverWorkOrderId
            this@WorkOrderDependentCommand.siteId = siteId
            this@WorkOrderDependentCommand.wonum = wonum

            updateCommandDescription(ctx)
            true
        }
    }

    /**
     * Replaces the command description when a new one can be formed.
     *
     * @param ctx QueueContext
     */
    protected fun updateCommandDescription(ctx: QueueContext) {
        val commandDescription = formCommandDescription(ctx)

        // A null description leaves the previous one in place.
        if (commandDescription != null) {
            this@WorkOrderDependentCommand.commandDescription = commandDescription
        }
    }

    @Throws(ISException::class)
    override fun onPreServerExecution(ctx: QueueContext) {
        super.onPreServerExecution(ctx)
        findAndUpdateWorkOrderInfo(ctx)
    }

    @Throws(ISException::class)
    override fun onDependencyCompleted(ctx: QueueContext?, dependency: QueuedJob, dependent: QueuedJob?): Boolean {
        // Short-circuits: when the work order info was looked up and updated, the superclass
        // handler is not called and true is returned.
        return (findAndUpdateWorkOrderInfo(ctx!!) || super.onDependencyCompleted(ctx, dependency, dependent))
    }

    @Throws(ISException::class)
    override fun findDependency(ctx: QueueContext): QueuedJob? {
        try {
            val qb1 = ctx.informerClient.getNotificationDao<CommandAction>(CommandAction::class.java).queryBuilder()
            val listCreateWo = qb1.where()
                .eq("commandClass", CreateWorkOrderCommand::class.java.getName()).query()

            // This would be much faster if we had a child table.
            for (ca in listCreateWo) {
                val qj = ca.queuedJob
                if (qj == null) {
                    continue
                }
                // Reloads the job so the status check below sees its current value, not the one
                // cached with the command action.
                ctx.informerClient.getNotificationDao(QueuedJob::class.java).refresh(qj)

                // Jobs in status 6 or 5 are skipped
                if (qj.status == QueuedJob.STATUS_EXECUTED || qj.status == QueuedJob.STATUS_EXECUTING) {
                    continue
                }

                // Without the XML the create command cannot be rebuilt, so this fails the whole
                // search instead of skipping the entry.
                if (ca.xml == null) {
                    throw ISException("The create work order XML is not available.")
                }
                val cmd = ca.getCommand(ctx) as CreateWorkOrderCommand
                // The first create command whose client id equals this command's local work order
                // id becomes the dependency.
                if (cmd.clientId == workOrderIdLocal) {
                    return qj
                }
            }
        } catch (ex: SQLException) {
            throw SqlPersistenceException(ex)
        }

        // Reached only when no matching create work order job is found.
        return super.findDependency(ctx)
    }

    @Throws(ISException::class)
    override fun executeLocally(context: QueueContext) {
        super.executeLocally(context)
        // Kept when already set, so re-running locally does not change the original command date.
        if (commandDate == null) {
            commandDate = Date()
        }
    }

    protected suspend fun loadWorkorder(): WorkOrder? {
        return withContext(Dispatchers.IO) {
            workOrderRepository.lookupWorkOrderByLocalId(workOrderIdLocal ?: -1L)
        }
    }

    /**
     * Form a command description from the current data, which can be displayed
     * in a Notifications-like view of all actions the user has performed.
     *
     * Implementers may return NULL if a command description is unavailable or can not be constructed.  If a value
     * is returned, the command description is replaced accordingly.
     *
     * @param ctx QueueContext
     * @return A command description
     */
    protected open fun formCommandDescription(ctx: QueueContext): String? {
        return null
    }
}
