package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.vallezo.informer.workmanagement.data.catalog.model.SiteAuth
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SiteAuthRepository @Inject constructor(private val siteAuthDao: SiteAuthDao) {

    /**
     * @param groupNames list of groups (e.g. 'ALL')
     * @return list of site auth entities that matches one of the provided [groupNames].
     */
    fun fetchSiteAuthByGroup(groupNames: LiveData<List<String>>): LiveData<List<SiteAuth>> = Transformations.switchMap(groupNames) {
        // Each new group list re-runs the DAO query; switchMap stops observing the previous
        // result, so only the latest groups' entries are emitted.
        siteAuthDao.fetchSiteAuthByGroup(it)
    }
}
