/*
 * Records a failure report against a locally stored work order as a queued command. executeLocally
 * loads the work order, saves its current failure code and description, writes the new ones,
 * invalidates the existing failure report rows and creates chained PROBLEM, CAUSE and REMEDY rows,
 * then broadcasts an update. rollback reverses this using the saved previous values and the client
 * ids returned when the rows were created, so those fields are state that executeLocally must fill
 * before rollback can undo anything. The display description joins the codes with ">".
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
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The client id parameters default to -1, so rollback deletes nothing for a level whose row was
 * never created.
 */
@InformerCommand(name = RecordFailureReportCommand.COMMAND)
class RecordFailureReportCommand(workorder: WorkOrder?=null,
            @JvmField @InformerAttribute(name="failurecode") var failureCode: String?=null,
            @JvmField @InformerAttribute(name="prevfailurecode",exclude = true) var prev_failureCode: String?=null,
            @JvmField @InformerAttribute(name="problemcode") var problemCode: String?=null,
            @JvmField @InformerAttribute(name="causecode") var causeCode: String?=null,
            @JvmField @InformerAttribute(name="remedycode") var remedyCode: String?=null,
            @JvmField @InformerAttribute(name="failurecode_description",exclude = true) var failureCodeDescription: String?=null,
            @JvmField @InformerAttribute(name="problemcode_description",exclude = true) var problemCodeDescription: String?=null,
            @JvmField @InformerAttribute(name="causecode_description",exclude = true) var causeCodeDescription: String?=null,
            @JvmField @InformerAttribute(name="remedycode_description",exclude = true) var remedyCodeDescription: String?=null,
            @JvmField @InformerAttribute(name="problemcodeclientid") var problemCodeClientId: Long ?= -1,
            @JvmField @InformerAttribute(name="causecodeclientid") var causeCodeClientId: Long ?= -1,
            @JvmField @InformerAttribute(name="remedycodeclientid") var remedyCodeClientId: Long ?= -1
): WorkOrderDependentCommand (workorder) {

    private val workorderRepository: WorkorderRepository = informerShim.workorderRepository

    /**
     * Written by executeLocally from the work order before it is overwritten, and read back by
     * rollback.
     */
    @JvmField @InformerAttribute(name="prevfailurecode_description",exclude = true) var prevFailureDescription: String? = null

    init {
        profileName = "IWMFRAMEWORK"
    }

    override fun getDescription(): String? {
        return commandDescription
    }

    override fun formCommandDescription(qCtx: QueueContext): String {
        val context = qCtx.context
        return context.resources.getString(R.string.command_record_failure_report_description,
            context.resources.getString(R.string.workorder_wonum, wonum),
            getFailureReportString())
    }

    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        runBlocking(Dispatchers.IO) {
            // A missing work order throws inside runBlocking, so the exception reaches the caller
            // and nothing is changed or broadcast.
            val wo = loadWorkorder()?:throw IllegalArgumentException("Unable to find workorder for localid " + workOrderIdLocal)

            // The old values must be captured before the next two assignments overwrite them, or
            // rollback would restore the new code.
            prev_failureCode = wo.failureCode
            prevFailureDescription = wo.failureDescription
            wo.failureCode = failureCode
            wo.failureDescription = failureCodeDescription
            workorderRepository.updateWo(wo)

            // Existing reports are invalidated rather than deleted, so rollback can make them
            // valid again with validateFailureReportsForWo.
            workorderRepository.invalidateFailureReportsForWo(wo)

            // Each level is created only when every level above it is present. For example, with
            // problemCode null and causeCode set, no rows are created and causeCodeClientId stays
            // at its default. Inside each run block, this is the code string passed to the
            // repository.
            problemCode?.run {
                problemCodeClientId = workorderRepository.createFailureReportForWo(wo, this, problemCodeDescription, "PROBLEM")

                causeCode?.run {
                    causeCodeClientId = workorderRepository.createFailureReportForWo(wo, this, causeCodeDescription, "CAUSE")

                    remedyCode?.run {
                        remedyCodeClientId = workorderRepository.createFailureReportForWo(wo, this, remedyCodeDescription, "REMEDY")
                    }
                }
            }

            // Update the UI
            sendUpdateBroadcast(qCtx)
        }
    }

    /**
     * When qCtx is null, no broadcast is sent.
     */
    private fun sendUpdateBroadcast(qCtx: QueueContext?) {
        qCtx?.run {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent("vnd.com.vallezo.informer.UPDATED").apply {
                    type= MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER")
                }
            )
        }
    }

    /**
     * Builds the same chain rule as executeLocally. For example, failure "F1", problem "P1", cause
     * null and remedy "R1" gives "F1>P1", because remedy is skipped without a cause. A null
     * failure code gives a leading empty string, as in ">P1".
     */
    private fun getFailureReportString(): String
    {
        val sb = StringBuilder()
        sb.append(failureCode?:"")
        problemCode?.run {
            sb.append(">" + problemCode)
            causeCode?.run {
                sb.append(">" + causeCode)
                remedyCode?.run {
                    sb.append(">" + remedyCode)
                }
            }
        }
        return sb.toString()
    }

    override fun rollback(qCtx: QueueContext?) {
        super.rollback(qCtx)
        // Deletes only positive ids, so null and the -1 default are skipped.
        val deleteFailureCode: (suspend (Long?) -> Unit) = {
            it?.run {
                if (this > 0) {
                    workorderRepository.deleteFailureReport(it)
                }
            }
        }

        runBlocking(Dispatchers.IO) {
            val wo = loadWorkorder()

            // If the work order can no longer be loaded, rollback leaves the repository unchanged.
            // Otherwise it restores the fields, removes the rows this command created, saves the
            // work order, and then revalidates the reports invalidated earlier.
            wo?.run {
                wo.failureCode = prev_failureCode
                wo.failureDescription = prevFailureDescription
                deleteFailureCode(problemCodeClientId)
                deleteFailureCode(causeCodeClientId)
                deleteFailureCode(remedyCodeClientId)
                workorderRepository.updateWo(wo)
                workorderRepository.validateFailureReportsForWo(wo)
            }
        }
    }

    override fun getName(): String {
        return COMMAND
    }

    companion object {
        const val COMMAND  = "IWMFRAMEWORK-RECORDFAILUREREPORT"
    }

}
