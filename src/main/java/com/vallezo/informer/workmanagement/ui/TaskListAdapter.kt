/*
 * Shows a work order's tasks with a status icon and an optional memo area, overlaying pending
 * status changes kept in a map keyed by task id. The differ decides which rows rebind on list
 * updates, while setTaskStatusChanges forces a full rebind because those changes are not among the
 * diffed task fields. Each bind asks the business case for the icon, given the task and its
 * pending change.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase
import com.vallezo.informer.workmanagement.config.TaskConfiguration
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.databinding.ItemTaskBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

import java.util.HashMap

class TaskListAdapter(
    private val taskCallbacks: TaskClickCallbacks,
    private val taskConfig: TaskConfiguration?,
    private val businessCase: WoDetailBusinessCase,
    private var taskStatusChanges: HashMap<Long, WODetailViewModel.TaskStatusChange>?
) : GenericDatabindingListAdapter<Task, ItemTaskBinding>(TaskListDiffer) {

    fun setTaskStatusChanges(changes: HashMap<Long, WODetailViewModel.TaskStatusChange>) {
        this.taskStatusChanges = changes
        notifyDataSetChanged()
    }

    object TaskListDiffer : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
            // Identity is the task id, so an edited task is treated as the same row.
            return oldItem.id == newItem.id
        }

        /**
         * Only these four fields count; a change to any other task field leaves the old row drawn
         * until something else rebinds it.
         */
        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.description == newItem.description
                    && oldItem.longDescription == newItem.longDescription
                    && oldItem.sequence == newItem.sequence
                    && oldItem.status == newItem.status
        }
    }

    override fun createBinding(parent: ViewGroup): ItemTaskBinding {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTaskBinding.inflate(inflater, parent, false)
        binding.callbacks = taskCallbacks
        binding.taskconfig = taskConfig
        return binding
    }

    override fun bind(binding: ItemTaskBinding, item: Task) {
        binding.task = item
        // Tasks without an entry, or every task when the map is null, bind a null change.
        val tsc = taskStatusChanges?.get(item.id)
        binding.statuschange = tsc
        val drawableId = businessCase.getTaskStatusResource(item, tsc)
        binding.rowTaskStatus.setImageResource(drawableId)
        // Memo is shown only for a pending change to a status the task configuration does not allow completing
        binding.memoLayout.visibility = if (tsc != null && taskConfig?.cannotComplete(tsc.toStatus) == true && tsc.initStatus != tsc.toStatus) View.VISIBLE else View.GONE
    }

}
