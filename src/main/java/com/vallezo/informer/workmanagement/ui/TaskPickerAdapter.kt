/*
 * Lists tasks for picking one, reusing the task list's id-based differ; the chosen task is
 * highlighted and taps go to the shared callbacks.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.databinding.ItemTaskPickerBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class TaskPickerAdapter(private val taskCallbacks: TaskClickCallbacks, val simpleList: Boolean = false) :
    GenericDatabindingListAdapter<Task, ItemTaskPickerBinding>(TaskListAdapter.TaskListDiffer) {

    var selectedTask: Task? = null

    override fun createBinding(parent: ViewGroup): ItemTaskPickerBinding {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTaskPickerBinding.inflate(inflater, parent, false)
        binding.callbacks = taskCallbacks
        // Fixed for the adapter's life and set once per created row, since bind never touches it.
        binding.simpleList = simpleList
        return binding
    }

    override fun bind(binding: ItemTaskPickerBinding, item: Task) {
        binding.task = item
        // Compares using Task equality; changing selectedTask alone does not redraw rows.
        binding.selected = selectedTask == item
    }

}
