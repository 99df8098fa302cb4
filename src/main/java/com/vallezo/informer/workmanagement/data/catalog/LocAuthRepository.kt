/*
 * Turns a changing list of group names into the location authorizations for those groups.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.vallezo.informer.workmanagement.data.catalog.model.LocAuth
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao
import dagger.Reusable
import javax.inject.Inject

@Reusable
class LocAuthRepository @Inject constructor(private val locAuthDao: LocAuthDao) {


    fun fetchLocAuthByGroup(groupNames: LiveData<List<String>>) : LiveData<List<LocAuth>>{
        // Each time the group list emits, switchMap runs a fresh DAO query and stops forwarding
        // the previous query's results.
        return Transformations.switchMap(groupNames){ groups->
            locAuthDao.fetchLocAuthByGroup(groups)
        }
    }

}
