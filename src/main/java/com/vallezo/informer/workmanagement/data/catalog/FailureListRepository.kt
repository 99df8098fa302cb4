/*
 * Reads failure-code catalog entries through FailureListDao. The child-list and local-id loads
 * suspend on the IO dispatcher, while both lookups by code run on the calling thread.
 */
package com.vallezo.informer.workmanagement.data.catalog

import com.vallezo.informer.workmanagement.data.catalog.model.FailureList
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class FailureListRepository @Inject constructor(private val failureListDao: FailureListDao){



    /**
     * With no parent this returns the DAO's unfiltered failure codes; otherwise it returns the
     * children of the given entry, matched by its catalog record id.
     */
    suspend fun fetchChildrenFailureCodes(failureList: FailureList?) : List<FailureList>{
        return withContext(Dispatchers.IO) {
            if(failureList == null){
                failureListDao.fetchFailureCodes()
            } else {
                // A null record id is sent as -1 and does not fall back to the unfiltered list.
                val recordId = failureList.catalogIdentifier.recordId ?: -1L
                failureListDao.fetchFailureCodesWithParent(recordId)
            }
        }
    }

    fun lookupFailureClass(failureCode : String?) : FailureList?{
        return failureListDao.lookupFailureClass(failureCode)
    }

    fun lookupFailurePCR(failureCode : String?,  parentRecordId : Long?) :FailureList?{
        return failureListDao.lookupFailurePCR(parentCode = parentRecordId, code = failureCode)
    }

    suspend fun loadByLocalId(localid: Int) : FailureList?{
        return withContext(Dispatchers.IO){
            failureListDao.loadByLocalId(localid)
        }
    }

}
