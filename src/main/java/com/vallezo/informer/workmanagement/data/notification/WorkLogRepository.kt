/*
 * Reads and updates work logs through the ORMLite DAO from InformerRepository, running each
 * blocking database call on the IO dispatcher so callers can suspend from the main thread.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkLogRepository @Inject constructor(private val informerBinding : InformerRepository){

    suspend fun loadWorkLogsForWorkorder(oldId: Long): List<WorkLog> = withContext(Dispatchers.IO) {
        // Selects logs whose workorder column equals oldId, and no match gives an empty list.
        informerBinding.worklogDao().queryBuilder().where().eq("workorder",oldId).query()
    }

    suspend fun update(worklog: WorkLog) {
        withContext(Dispatchers.IO){
            informerBinding.worklogDao().update(worklog);
        }
    }

}
