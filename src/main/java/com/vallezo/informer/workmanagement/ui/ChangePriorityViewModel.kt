/*
 * Backs a screen for choosing a work order's priority. setWorkOrder stores the order in workOrder,
 * and a switchMap combines it with the repository's priority options to build a list in which the
 * order's current priority is flagged as selected. updatePriority reads the same workOrder value
 * to build a ChangePriorityCommand and queue it through the informer repository. Nothing is shown
 * or queued until a work order has been set.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.ChangePriorityCommand
import com.vallezo.informer.workmanagement.config.Priority
import com.vallezo.informer.workmanagement.config.PriorityRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePriorityViewModel @Inject constructor(
    private val resources: StringResourceProvider,
    private val informer: InformerRepository,
    priorityRepo: PriorityRepository
): ViewModel() {

    data class PriorityOption(val priority: Priority, var selected: Boolean)

    private val workOrder = MutableLiveData<WorkOrder>()

    private val possiblePriorities: LiveData<List<Priority>> = priorityRepo.getPriorityOptions()

    // Every possible priority, with the work order's current one marked as selected
    private val prioritiesToDisplay: LiveData<List<PriorityOption>> = Transformations.switchMap(workOrder) { wo ->
        Transformations.map(possiblePriorities) { allPriorities ->
            val prevValue = wo.priority
            // If the order has no priority, no option is selected. If the order has priority 2,
            // only the option whose value is 2 is marked.
            val prevPriority = prevValue != null
            allPriorities.map { priority ->
                PriorityOption(priority, prevPriority && priority.value == prevValue)
            }
        }
    }

    fun setWorkOrder(wo: WorkOrder?) {
        workOrder.value = wo
    }

    /**
     * Returns -1 while no work order is set.
     */
    fun getWoLocalId() = workOrder.value?.localId ?: -1L

    fun getPrioritiesToDisplay(): LiveData<List<PriorityOption>> = prioritiesToDisplay

    /**
     * Does nothing if no work order is set. Otherwise the command is built and queued on the IO
     * dispatcher, and the caller suspends until queueing returns.
     */
    suspend fun updatePriority(priorityValue: Int) {
        workOrder.value?.let { wo ->
            withContext(Dispatchers.IO) {
                val cmd = ChangePriorityCommand(wo).apply {
                    newValue = priorityValue
                    // Records the order's priority before the change, which may be null.
                    previousValue = wo.priority
                    // The description combines the formatted work order number with the new
                    // numeric priority.
                    commandDescription = resources.getString(
                        R.string.command_change_priority_description,
                        resources.getString(R.string.workorder_wonum, wo.wonum),
                        priorityValue
                    )
                }
                val action = CommandAction(cmd)
                informer.queueAction(action)
            }
        }
    }
}
