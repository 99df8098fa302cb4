/*
 * Reads tasks from the informer repository: one lookup by work order id that also reloads the
 * task's work order, and one by task id on the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.notification.model.Task

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRepository @Inject constructor(private val informer: InformerRepository) {

    /**
     * Returns the first matching task, or null when none, and runs on the caller's thread, unlike
     * loadTaskById.
     */
    suspend fun lookupTaskByWorkorderId(workorderId: Long): Task? {
        val task = informer.taskDao().queryBuilder().where().eq("workorderid", workorderId).queryForFirst()
        // Refresh fills the linked work order's fields from the database; it is skipped when no
        // task matched.
        if (task != null) informer.workOrderDao().refresh(task.workorder)
        return task
    }

    suspend fun loadTaskById(taskid: Long) = withContext(Dispatchers.IO) {
        return@withContext informer.taskDao().queryBuilder().where().eq("id", taskid).queryForFirst()
    }
}
