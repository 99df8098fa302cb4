/*
 * Changes a work order's priority as a queued command and can restore the old priority.
 * executeLocally loads the work order through the repository on the IO dispatcher, keeps its
 * current priority in previousValue, writes newValue and broadcasts an update; rollback writes
 * previousValue back. Both use runBlocking, so the calling thread waits until the repository work
 * has finished.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallezo.informer.Constants
import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.event.MimeTypes
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = ChangePriorityCommand.Companion.COMMAND_NAME)
class ChangePriorityCommand @JvmOverloads constructor(
    wo: WorkOrder? = null,
    @JvmField @InformerAttribute(
        name = "priority"
    )
    var newValue: Int? = null,
    @JvmField @InformerAttribute(
        name = "prevpriority", exclude = true
    )
    var previousValue: Int? = null
) : WorkOrderDependentCommand(
    wo
) {
    /**
     * Taken from informerShim when the command is constructed, not when it executes.
     */
    private val workorderRepository: WorkorderRepository = informerShim.workorderRepository

    init {
        profileName = "IWMFRAMEWORK"
    }

    override fun getDescription(): String? = commandDescription

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        // runBlocking lets this non-suspending override call the repository on the IO dispatcher;
        // an exception thrown inside the block propagates out of executeLocally.
        runBlocking(Dispatchers.IO) {
            val wo = loadWorkorder()
            if (wo != null) {
                // previousValue is recorded just before the overwrite; if no work order is found
                // it keeps its constructor value, null by default, and a later rollback would
                // write that value back.
                previousValue = wo.priority
                wo.priority = newValue
                workorderRepository.updateWo(wo)
            }
            // The broadcast is sent even when no work order was found and nothing changed.
            val intent = Intent("vnd.com.vallezo.informer.UPDATED")
            intent.setType(
                MimeTypes.forNotificationDir(
                    "IWMFRAMEWORK",
                    "WORKORDER"
                )
            )
            LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
        }
    }

    override fun formCommandDescription(qCtx: QueueContext): String? {
        return qCtx.context
            .getString(
                R.string.command_change_priority_description,
                qCtx.context
                    .getString(R.string.workorder_wonum, wonum),
                newValue
            )
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext?) {
        super.rollback(qCtx)
        // Unlike executeLocally, the rollback sends no update broadcast after restoring the
        // priority.
        runBlocking(Dispatchers.IO) {
            val workOrderPrime = loadWorkorder()
            if (workOrderPrime != null) {
                workOrderPrime.priority = previousValue
                workorderRepository.updateWo(workOrderPrime)
            } else {
                Constants.INFORMER_APP_LOGGER
                    .debug("Ignoring rollback because WO does not exist")
            }
        }
    }

    override fun getName(): String = COMMAND_NAME

    companion object {
        const val COMMAND_NAME = "IWMFRAMEWORK-CHANGEWORKORDERPRIORITY"
    }
}
