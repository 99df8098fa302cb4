/*
 * Queued command that sets one task's status and status date, keeping the old values so it can be
 * undone. executeLocally runs the parent step, looks the task up by taskWorkOrderId, copies its
 * current status and date into prevStatus and prevStatusDate, writes the new ones and saves
 * through updateTask. rollback looks the task up again and writes the saved values back, so it
 * depends on executeLocally having run on the same instance first.
 */
package com.vallezo.informer.workmanagement.command

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.model.AbstractNotificationCommand
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.framework.informerShim

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = UpdateTaskStatusCommand.COMMAND)
class UpdateTaskStatusCommand
constructor(
        @JvmField
        @field:InformerAttribute(name = "taskworkorderid")
        var taskWorkOrderId: Long? = -1,
        @JvmField
        @field:InformerAttribute(name = "status")
        var status: String? = null,
        @JvmField
        @field:InformerAttribute(name = "prevstatus", exclude = true)
        var prevStatus: String? = null,
        @JvmField
        @field:InformerAttribute(name = "statusdate")
        var statusDate: Date? = null,
        @JvmField
        @field:InformerAttribute(name = "prevstatusdate")
        var prevStatusDate: Date? = null,
        @JvmField
        @field:InformerAttribute(name = "memo")
        var memo: String? = null,
        @JvmField
        @field:InformerAttribute(name = "commanddescription", exclude = true)
        var commandDescription: String? = null
) : AbstractNotificationCommand() {
    // Set once at construction from informerShim; both repository calls block the calling thread
    // via runBlocking on the IO dispatcher.
    private val workorderRepository: WorkorderRepository

    init {
        workorderRepository = informerShim.workorderRepository
        profileName = "IWMFRAMEWORK"
    }

    override fun getDescription(): String? {
        return commandDescription
    }

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        runBlocking(Dispatchers.IO) {
            // The !! throws if taskWorkOrderId is null; if no task matches, the block ends with
            // null and nothing is saved.
            val task = workorderRepository.lookupTaskByTaskId(taskWorkOrderId!!) ?: return@runBlocking null
            // Remember the current status so rollback can restore it
            prevStatus = task.status
            prevStatusDate = task.statusDate
            // Null status or statusDate values are written to the task as given.
            task.status = (status)
            task.statusDate =  (statusDate)
            return@runBlocking workorderRepository.updateTask(task)
        }
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext?) {
        runBlocking(Dispatchers.IO) {
            val task = workorderRepository.lookupTaskByTaskId(taskWorkOrderId!!) ?: return@runBlocking null
            task.status = (prevStatus)
            task.statusDate = (prevStatusDate)
            return@runBlocking workorderRepository.updateTask(task)
        }
        // The parent rollback runs after the task is restored, the reverse of executeLocally,
        // which calls the parent first.
        super.rollback(qCtx)
    }

    override fun getName(): String {
        return COMMAND
    }

    companion object {
        /**
         * Shared by the class annotation and getName.
         */
        const val COMMAND = "IWMFRAMEWORK-UPDATETASK"
    }
}
