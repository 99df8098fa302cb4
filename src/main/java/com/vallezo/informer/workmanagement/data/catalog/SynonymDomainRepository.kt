/*
 * Gives LiveData access to synonym-domain rows: both methods query the DAO with domain id
 * "WOSTATUS" and a fixed value list.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.data.catalog.model.SynonymDomain
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao
import javax.inject.Inject

class SynonymDomainRepository @Inject constructor(private val dao: SynonymDomainDao) {

    fun getForbiddenLocationStatuses(): LiveData<List<SynonymDomain>> {
        return dao.findSynonymDomainValuesForDomainIdAndMaxValueLD("WOSTATUS", listOf("WAPPR", "APPR"))
    }

    /**
     * Passes only "WAPPR", one value fewer than the location query.
     */
    fun getForbiddenTimerStatuses(): LiveData<List<SynonymDomain>> {
        return dao.findSynonymDomainValuesForDomainIdAndMaxValueLD("WOSTATUS", listOf("WAPPR"))
    }
}
