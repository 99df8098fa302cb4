/*
 * Reads and updates labor transactions through the DAO from InformerRepository, moving each call
 * onto Dispatchers.IO so the blocking database work stays off the caller's thread.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabTransRepository @Inject constructor(private val informerBinding: InformerRepository) {

    /**
     * Matches the workorder column against the given id through the query builder.
     */
    suspend fun findLabTransesForWorkOrder(oldId: Long): List<LabTrans> = withContext(Dispatchers.IO) { informerBinding.labTransDao().queryBuilder().where().eq("workorder", oldId).query() }

    suspend fun update(labTrans: LabTrans) {
        withContext(Dispatchers.IO) { informerBinding.labTransDao().update(labTrans) }
    }
}
