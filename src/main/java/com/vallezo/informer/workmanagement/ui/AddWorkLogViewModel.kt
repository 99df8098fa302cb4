/*
 * Queues a work log for the work order currently held by this view model. The UI sets the order
 * first, and saveWorkLog then builds an AddWorkLogCommand using the configured work log type. It
 * gives the command a readable description, wraps it in a CommandAction and hands it to the
 * repository's queue.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.model.QueueableAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.AddWorkLogCommand
import com.vallezo.informer.workmanagement.config.ConfigManager
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import javax.inject.Inject

class AddWorkLogViewModel @Inject constructor(
    private val informer: InformerRepository,
    private val resources: StringResourceProvider,
    private val configManager: ConfigManager
) : ViewModel() {

    private val _workorder = MutableLiveData<WorkOrder>()

    /**
     * Passing null clears the order, so a later saveWorkLog queues nothing.
     */
    fun setWorkorder(workorder: WorkOrder?) {
        _workorder.value = workorder
    }

    suspend fun saveWorkLog(description: String, longDescription: String) {
        // With no work order set, nothing is queued and no error is raised.
        val wo = _workorder.value ?: return

        // A null or blank wonum, as on an order not yet numbered, falls back to the localized
        // new-work-order label.
        val name = if (wo.wonum.isNullOrBlank()) resources.getString(R.string.new_workorder) else wo.wonum
        // The command's second constructor parameter keeps its default value
        val addWorkLog = AddWorkLogCommand(
            wo,
            worktype = configManager.currentConfig.workLogType,
            wlDescription = description,
            longDescription = longDescription
        )
        addWorkLog.commandDescription = resources.getString(R.string.command_add_work_log_description, name, description)
        val cmd: QueueableAction = CommandAction(addWorkLog)
        // The command is only queued here, not run.
        informer.queueAction(cmd)
    }
}
