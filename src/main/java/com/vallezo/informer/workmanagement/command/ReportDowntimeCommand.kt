/*
 * Queues a downtime report against a work order. Its annotated fields carry the downtime code,
 * dates, duration and asset state. When run locally, and when rolled back, it writes the
 * asset-running flag onto the stored work order found by local id, then broadcasts an update.
 * Before server execution, a negative work order id is replaced by the stored row's id. Once the
 * work order number is known, a still-default description is rebuilt from string resources.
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
import java.sql.SQLException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = ReportDowntimeCommand.COMMAND)
class ReportDowntimeCommand(
        workOrder: WorkOrder? = null,
        @JvmField
        @InformerAttribute(name = "code")
        var code: String? = null,
        @JvmField
        @InformerAttribute(name = "operational")
        var operational: Boolean? = null,
        @JvmField
        @InformerAttribute(name = "start")
        var start: Date? = null,
        @JvmField
        @InformerAttribute(name = "end")
        var end: Date? = null,
        @JvmField
        @InformerAttribute(name = "downtime")
        var downtime: Double? = null,
        @JvmField
        @InformerAttribute(name = "statusdate")
        var statusdate: Date? = null,
        @JvmField
        @InformerAttribute(name = "assetrunning")
        var assetRunning: Boolean? = null
) : WorkOrderDependentCommand(workOrder) {


    companion object {
        const val COMMAND = "IWMFRAMEWORK-REPORTDOWNTIME"
    }

    /**
     * Taken from informerShim when the command is constructed. Both the pre-server lookup and the
     * local flag update read and write through it.
     */
    private val workorderRepository: WorkorderRepository = informerShim.workorderRepository

    override fun getDescription() = commandDescription

    override fun getName() = COMMAND

    init {
        profileName = "IWMFRAMEWORK"
    }

    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        // A null assetRunning leaves the stored work order untouched. Otherwise the given value is
        // written, subject to the end-date rule in setAssetRunning.
        assetRunning?.let { setAssetRunning(qCtx, it) }
    }

    override fun onPreServerExecution(qCtx: QueueContext) {
        super.onPreServerExecution(qCtx)
        runBlocking(Dispatchers.IO) {
            var wonum: String? = null
            var assetnum: String? = null
            // A null id throws before any lookup. A negative id triggers a lookup by local id,
            // which supplies wonum, assetnum and the stored id. A zero or positive id skips the
            // lookup, so wonum stays null and the description is kept.
            if ((workorderId ?: throw IllegalArgumentException("WorkOrderId cannot be null")) < 0L) {
                try {
                    // A missing local id, no matching work order or an SQLException throws.
                    workOrderIdLocal?.let {
                        workorderRepository.lookupWorkOrderByLocalId(it)?.apply {
                            wonum = this.wonum
                            assetnum = this.assetnum
                            this@ReportDowntimeCommand.workorderId = id
                        } ?: throw IllegalArgumentException("LocalId cannot be null")
                    } ?: throw IllegalArgumentException("LocalId cannot be null")
                } catch (e: SQLException) {
                    throw e
                }
            }

            // The description counts as the default while it still contains this new-work-order
            // text. Only then is it rebuilt.
            val thisIsTheDefaultDecriptionClass: String = qCtx.context.getString(R.string.new_workorder)
            // Replace the default description once the work order number is known
            if (!wonum.isNullOrEmpty() && commandDescription?.contains(thisIsTheDefaultDecriptionClass) == true) {
                // With a null or empty code, the without-code text is used. Otherwise the code is
                // formatted into the with-code text.
                val codeDesc = if (code.isNullOrEmpty()) qCtx.context.getString(R.string.downtime_without_code) else qCtx.context.getString(R.string.downtime_with_code, code)
                val operational = if (operational == true) qCtx.context.getString(R.string.asset_operational) else qCtx.context.getString(R.string.asset_not_operational)

                // A null downtime leaves the description as it was. A value above zero, such as
                // 1.5, uses the duration text with start and end. Zero or a negative value uses
                // the status text with statusdate.
                downtime?.let{
                    if(it>0)
                        commandDescription=qCtx.context.getString(R.string.command_report_downtime_description, downtime, codeDesc, start, end, assetnum, qCtx.context.getString(R.string.workorder_wonum, wonum), operational)
                    else
                        commandDescription=qCtx.context.getString(R.string.command_report_downtime_asset_status_description,  codeDesc, statusdate, assetnum, qCtx.context.getString(R.string.workorder_wonum, wonum), operational)
                }
            }
        }
    }

    override fun rollback(qCtx: QueueContext) {
        super.rollback(qCtx)
        // Writes the inverse of the value applied locally. For example, true set by executeLocally
        // becomes false here.
        assetRunning?.let { setAssetRunning(qCtx, !it) }
    }

    private fun setAssetRunning(qCtx: QueueContext, assetRunning: Boolean) {
        // With an end date set, the whole block is skipped: neither the flag is written nor the
        // broadcast sent.
        if (end == null) runBlocking(Dispatchers.IO) {
            workOrderIdLocal?.let {
                workorderRepository.lookupWorkOrderByLocalId(it)?.apply {
                    this.assetRunning = assetRunning
                    workorderRepository.updateWo(this)
                }
                // Sent whenever the local id is non-null, even if no stored work order matched and
                // nothing was updated. A null local id throws instead.
                Intent("vnd.com.vallezo.informer.UPDATED").apply { type = MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER") }.also { intent ->
                    LocalBroadcastManager.getInstance(qCtx.context).sendBroadcast(intent)
                }

            } ?: throw java.lang.IllegalArgumentException("woLocalId cannot be null")
        }
    }


}
