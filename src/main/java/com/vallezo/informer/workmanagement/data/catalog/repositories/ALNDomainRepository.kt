/*
 * Exposes ALN domain catalog queries: each method passes straight through to the DAO and returns
 * its LiveData, so callers observe the results instead of getting a list.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories

import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao
import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may reuse or recreate this stateless wrapper.
 */
@Reusable
class ALNDomainRepository @Inject constructor(private val alnDomainDao: ALNDomainDao) {
    fun fetchAllALNDomains(): LiveData<List<ALNDomain>> = alnDomainDao.fetchAllALNDomains()

    fun findALNDomainValues(domainId: String): LiveData<List<ALNDomain>> = alnDomainDao.findALNDomainValuesForDomainId(domainId)
}
