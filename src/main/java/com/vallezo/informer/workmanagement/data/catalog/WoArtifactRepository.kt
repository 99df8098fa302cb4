/*
 * Wraps the work-order artifact DAO: the lookup by local id switches to the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.data.catalog

import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WoArtifactRepository @Inject constructor(private val woArtifactDao: WoArtifactDao) {

    suspend fun loadWoById(localId: Long): WoArtifact? = withContext(Dispatchers.IO) {
        woArtifactDao.findByLocalId(localId)
    }

    /**
     * Runs on the caller's thread and returns the DAO's Long result unchanged.
     */
    fun insert(woArtifact: WoArtifact): Long {
        return woArtifactDao.insert(woArtifact)
    }
}
