package com.vallezo.informer.workmanagement.command

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.service.QueueContext
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.framework.informerShim

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@InformerCommand(name = AssignWorkOrderCommand.COMMAND)
class AssignWorkOrderCommand(wo : WorkOrder? = null, assignmentValue : String? = null, previousValue : String? = null, assignmentField : String? = "LEAD") : WorkOrderDependentCommand(wo) {
    companion object {
        const val COMMAND = "IWMFRAMEWORK-ASSIGNWORKORDER"
    }

    @JvmField
    @InformerAttribute(name = "assignmentvalue")
    var assignmentValue : String? = assignmentValue

    @JvmField
    @InformerAttribute(exclude = true, name = "previousValue")
    var previousValue : String? = previousValue

    @JvmField
    @InformerAttribute(name = "assignmentfield")
    var assignmentField : String? = assignmentField

    private val workorderRepository: WorkorderRepository

    init {
        workorderRepository = informerShim.workorderRepository
        setProfileName("IWMFRAMEWORK")
    }

    override fun getName(): String = COMMAND

    override fun getDescription(): String? = commandDescription

    override fun executeLocally(qCtx: QueueContext) {
        super.executeLocally(qCtx)

        runBlocking(Dispatchers.IO) {
            val wo = loadWorkorder()

            // Without a workorder, nothing is changed and previousValue keeps its constructor
            // value.
            if(wo == null)  return@runBlocking     //log to Crashlytics?

            /**
             * Hooks need to be added to verify that the requested assignment field is valid and then at save time the correct
             * logic to manipulate the correct field is called.
             */
            previousValue = wo.lead
            // Only the lead is changed here, whatever assignmentField holds.
            wo.lead = assignmentValue
            workorderRepository.updateWo(wo)
        }
    }

    override fun rollback(qCtx: QueueContext) {

        runBlocking(Dispatchers.IO) {
            val wo = loadWorkorder()
            // If the workorder is gone, nothing is reverted, but the base rollback below still
            // runs.
            if(wo == null)  return@runBlocking     //log to Crashlytics?

            //only revert if the current value is the value assigned via AssignWorkOrderCommand
            if(wo.lead == assignmentValue) {
                wo.lead = previousValue
                workorderRepository.updateWo(wo)
            }
        }
        super.rollback(qCtx)
    }
}
