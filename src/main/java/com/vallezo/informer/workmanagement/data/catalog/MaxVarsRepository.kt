/*
 * Answers, as LiveData, whether an organization allows negative balances.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MaxVarsRepository @Inject constructor(private val maxVarsDao: MaxVarsDao) {


    fun isAllowedNegativeBalance(orgId : String) : LiveData<Boolean>{
        // Any non-null DAO value maps to true and null maps to false, whatever the value holds.
        return Transformations.map(maxVarsDao.isAllowedNegativeBalance(orgId)){
            it != null
        }

    }
}
