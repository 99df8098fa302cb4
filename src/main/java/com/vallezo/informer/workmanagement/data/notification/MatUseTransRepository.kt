/*
 * Runs each call to the materials DAO of InformerRepository on Dispatchers.IO, so coroutine
 * callers can update MatUseTrans rows or read them without blocking their own thread.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatUseTransRepository @Inject constructor(private val informerBinding: InformerRepository) {

    suspend fun update(matUseTrans: MatUseTrans) {
        withContext(Dispatchers.IO) {
            informerBinding.materialsDao().update(matUseTrans)
        }

    }

    /**
     * Returns the rows whose workorder column equals oldId; an id with no matching rows gives an
     * empty list.
     */
    suspend fun findMatUseTransesForWorkorder(oldId: Long): List<MatUseTrans> {
        return withContext(Dispatchers.IO) {
            informerBinding.materialsDao().queryForEq("workorder", oldId)
        }

    }
}
