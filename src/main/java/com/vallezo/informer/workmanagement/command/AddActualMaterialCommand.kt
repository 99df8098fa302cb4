/*
 * Records material issued against a work order as a queued command. Run locally, it creates a
 * material-use transaction row, lowers the matching inventory balance by the quantity and
 * broadcasts a work-order update. Before server execution it settles which ID the command targets.
 * On rollback it deletes that row and adds the quantity back to the balance. The row's local ID is
 * kept in clientId between the local run and rollback, so a balance is only restored when that row
 * is found again.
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
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = AddActualMaterialCommand.COMMAND)
class AddActualMaterialCommand(
    workOrder: WorkOrder? = null,
    taskServerId: Long? = null,
    taskName: String? = null,
    clientId: Long? = null,
    invBalanceId: Long? = null,
    rotAssetNum: String? = null,
    quantity: Double? = null,
    issueTo: String? = null,
    itemDescription: String? = null
) : WorkOrderDependentCommand(workOrder) {
    /**
     * Unlike most annotated fields this one is marked exclude; when non-null, onPreServerExecution
     * copies it into workorderId.
     */
    @InformerAttribute(exclude = true, name = "taskid")
    @JvmField
    public var taskServerId: Long? = taskServerId
    /**
     * Written into the created transaction's actualsTaskId.
     */
    @InformerAttribute(exclude = true, name = "taskname")
    @JvmField
    public var taskName: String? = taskName
    /**
     * Filled by executeLocally with the created row's localId; rollback looks the row up by this
     * value, so while it is null rollback changes nothing.
     */
    @InformerAttribute(name = "clientid")
    @JvmField
    public var clientId: Long? = clientId
    @InformerAttribute(name = "invbalanceid")
    @JvmField
    public var invBalanceId: Long? = invBalanceId
    @InformerAttribute(name = "rotassetnum")
    @JvmField
    public var rotAssetNum: String? = rotAssetNum
    @InformerAttribute(name = "quantity")
    @JvmField
    public var quantity: Double? = quantity
    @InformerAttribute(name = "issueto")
    @JvmField
    public var issueTo: String? = issueTo

    /**
     * Carries no attribute annotation; it is only copied into the created row's description.
     */
    @JvmField
    public var itemDescription: String? = itemDescription


    /**
     * Resolved once, when the command object is constructed.
     */
    private val balanceRepository: BalanceRepository = informerShim.balanceRepository

    init {
        this.profileName = "IWMFRAMEWORK"
    }

    override fun getName() = COMMAND
    override fun getDescription() = commandDescription

    override fun formCommandDescription(qCtx: QueueContext): String {
        // A null wonum shows as "NEW" in the description.
        return qCtx.context.getString(R.string.command_add_material_description, this.wonum ?: "NEW")
    }

    @Throws(ISException::class)
    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)
        // Set before any early return, so the description exists even when no row gets created.
        this.commandDescription = formCommandDescription(qCtx)
        // Blocks the calling thread until the database work on the IO dispatcher finishes.
        runBlocking(Dispatchers.IO) {
            // A missing work order, balance ID or balance ends the block with no row, no balance
            // change and no broadcast.
            val wo = loadWorkorder() ?: return@runBlocking
            val balanceId = this@AddActualMaterialCommand.invBalanceId ?: return@runBlocking
            val balance = balanceRepository.fetchBalanceByLocalId(balanceId) ?: return@runBlocking
            qCtx.getInformerClient().getNotificationDao(MatUseTrans::class.java).let {
                val matUse = MatUseTrans().apply {
                    this.description = this@AddActualMaterialCommand.itemDescription
                    this.issueTo = this@AddActualMaterialCommand.issueTo
                    this.positiveQuantity = this@AddActualMaterialCommand.quantity
                    this.issueType = "ISSUE"
                    this.actualDate = Date()
                    this.itemNum = balance.itemNum
                    this.actualsTaskId = this@AddActualMaterialCommand.taskName
                    this.location = balance.location
                    this.wonum = wo.wonum
                    this.enteredBy = qCtx.getInformerClient().currentUsername
                    // Negative id from the current time, e.g. 1700000000000 ms gives
                    // -1700000000000.
                    this.id = System.currentTimeMillis() * -1
                    this.workorder = wo
                }

                it.create(matUse)
                // Must follow create so that the generated localId is available for rollback.
                clientId = matUse.localId
                // Update the balance
                balance.curBal?.let { bal ->
                    quantity?.let { qty ->
                        balance.curBal = bal - qty
                        balanceRepository.updateBalance(balance)
                    }
                }
                sendUpdateBroadcast(qCtx)
            }
        }
    }


    @Throws(ISException::class)
    override fun onPreServerExecution(qCtx: QueueContext) {
        super.onPreServerExecution(qCtx)

        runBlocking(Dispatchers.IO) {
            // Use the task's server ID when one was given; otherwise
            // load the work order if no valid ID is known yet
            if (taskServerId != null) {
                // A task's server ID wins over any work order ID already stored.
                workorderId = taskServerId!!
            } else if ((workorderId ?: -1) <= 0) {
                // No WO ID
                val workOrder = loadWorkorder()
                workOrder?.let {
                    // If the work order cannot be loaded, workorderId keeps its previous value.
                    workorderId = workOrder.id
                }
            }

        }
    }

    @Throws(ISException::class)
    override fun rollback(qCtx: QueueContext?) {
        super.rollback(qCtx)

        runBlocking(Dispatchers.IO) {
            // Delete matuse trans and re-add balance
            val dao = qCtx!!.getInformerClient().getNotificationDao(MatUseTrans::class.java)
            // The balance is restored below only when a transaction row was found and deleted here.
            var removed = false
            clientId?.let { id ->
                // Find the transaction by client ID and delete it
                val matUseTrans = dao.queryBuilder().where().eq( "localid", id)?.queryForFirst()
                matUseTrans?.let {
                    dao.delete(matUseTrans)
                    removed = true
                }
            }
            // Update the balance
            if (!removed) return@runBlocking
            val balanceId = this@AddActualMaterialCommand.invBalanceId ?: return@runBlocking
            val balance = balanceRepository.fetchBalanceByLocalId(balanceId) ?: return@runBlocking

            balance.curBal?.let { bal ->
                quantity?.let { qty ->
                    balance.curBal = bal + qty
                    balanceRepository.updateBalance(balance)
                }
            }

            sendUpdateBroadcast(qCtx)
        }

    }

    /**
     * Tells the local listeners of the work order data (materials are shown with it) that they changed. This is sent after the create and after
     * the rollback.
     */
    private fun sendUpdateBroadcast(qCtx: QueueContext?) {
        qCtx?.let {
            val broadcastManager = LocalBroadcastManager.getInstance(qCtx.context)
            val matUse = Intent("vnd.com.vallezo.informer.UPDATED")
            // The type is built from the same profile name set in init, scoped to the WORKORDER
            // directory.
            val type = MimeTypes.forNotificationDir("IWMFRAMEWORK", "WORKORDER")
            matUse.type = type
            broadcastManager.sendBroadcast(matUse)
        }
    }

    companion object {
        /**
         * Used both by the class annotation and by getName, so the two names always match.
         */
        const val COMMAND = "IWMFRAMEWORK-ADDACTUALMATERIALCOMMAND"
    }
}
