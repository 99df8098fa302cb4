/*
 * Decides whether a user's auth group names grant full location or full site access. Each method
 * switchMaps the incoming names onto a fresh DAO query, so each new list replaces the previous
 * query. The first matching group found is then mapped to true, and no match to false.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao

import dagger.Reusable

import javax.inject.Inject

@Reusable
class AuthGroupsRepository @Inject constructor(
    private val allLocAuthGroupsDao: AllLocAuthGroupsDao,
    private val allSiteAuthGroupsDao: AllSiteAuthGroupsDao) {


    fun doesUserHaveFullLocAccess(groupsNames: LiveData<List<String>>): LiveData<Boolean> {

        return Transformations.switchMap(groupsNames) { names ->
            Transformations.map(allLocAuthGroupsDao.fetchFirstGroupContainedIn(names)) { group-> group != null }
        }
    }

    fun doesUserHaveFullSiteAccess(groupsNames: LiveData<List<String>>): LiveData<Boolean> {


        // This mirrors the location check but queries the site auth groups table instead.
        return Transformations.switchMap(groupsNames) { names ->
            Transformations.map(allSiteAuthGroupsDao.fetchFirstGroupContainedIn(names)) { group-> group != null }
        }
    }
}
