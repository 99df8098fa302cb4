/*
 * Applies a queued status change to a stored work order and records the earlier status and date so
 * that a rollback can put them back. executeLocally runs the superclass step first. It then loads
 * the work order on the IO dispatcher, swaps in the new status and date, and saves the result
 * through the repository. rollback reverses that change before it calls the superclass. The
 * previous values are filled in during executeLocally, so rollback restores the right values once
 * that method has run on the same instance.
 */
package com.vallezo.informer.workmanagement.command

import android.content.Context
import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = "IWMFRAMEWORK-CHANGEWORKORDERSTATUS")
class ChangeStatusCommand(
    workOrder: WorkOrder? = null,
    @JvmField
    @InformerAttribute(name = "status")
    var status: String? = null,
    @JvmField
    @InformerAttribute(name = "previousstatus", exclude = true)
    var previousStatus: String? = null,
    @JvmField
    @InformerAttribute(name = "statusDate")
    var statusDate: Date? = null,
    @JvmField
    @InformerAttribute(name = "previousstatusdate")
    var previousStatusDate: Date? = null,
    @JvmField
    @InformerAttribute(name = "actualstartdate")
    var actualStartDate: Date? = null,
    @JvmField
    @InformerAttribute(name = "actualfinishdate")
    var actualFinishDate: Date? = null,
    @JvmField
    @InformerAttribute(name = "memo")
    var memo: String? = null
) : WorkOrderDependentCommand(workOrder) {

	/**
	 * The repository is read from informerShim when the command is built, and both executeLocally
	 * and rollback write through it.
	 */
	private val workorderRepository: WorkorderRepository = informerShim.workorderRepository

	init {
        this.setProfileName("IWMFRAMEWORK")
    }

    companion object {
        const val COMMAND = "IWMFRAMEWORK-CHANGEWORKORDERSTATUS"
    }

    override fun formCommandDescription(qCtx: QueueContext): String =
        this.getDescription(qCtx.context)

    /**
     * The work order number comes from wonum on the base class and is formatted into its own
     * string first. That string and the target status are then passed into the description
     * template.
     */
    fun getDescription(context: Context): String {
        return context.resources.getString(
            R.string.command_update_status_description,
            context.resources.getString(R.string.workorder_wonum, wonum),
            status
        )
    }

    override fun getDescription(): String? = this.commandDescription

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        // runBlocking holds the calling thread until the load and update finish. If loadWorkorder
        // returns null, nothing is written and the previous fields keep whatever values they
        // already had.
        runBlocking(Dispatchers.IO) {
            // Remember the current status so rollback can restore it
            loadWorkorder()?.let {
                previousStatus = it.status
                previousStatusDate = it.statusDate
                it.status = status
                it.statusDate = statusDate
                workorderRepository.updateWo(it)
            }
        }
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext) {
        runBlocking(Dispatchers.IO) {
            loadWorkorder()?.let {
                // The write is skipped when the stored status already equals the saved one, and in
                // that case the date is not restored either. For example, with previous status
                // APPR and new status INPRG, the stored INPRG differs from APPR, so APPR and its
                // date are written back.
                if (it.status != previousStatus) {
                    it.status = previousStatus
                    it.statusDate = previousStatusDate
                    workorderRepository.updateWo(it)
                }
            }
        }
        // The local record is restored before the superclass rollback runs, which is the reverse
        // of executeLocally calling super first.
        super.rollback(qCtx)
    }

    override fun getName(): String = COMMAND
}
