/*
 * Looks up the numeric domain values for one domain id by forwarding to the DAO and returning its
 * LiveData unchanged, so callers observe the result.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories

import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.data.catalog.model.NumericDomain
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao
import dagger.Reusable
import javax.inject.Inject

@Reusable
class NumericDomainRepo @Inject constructor(private val dao:NumericDomainDao)  {
    fun findDomainValues(domainId:String): LiveData<List<NumericDomain>> = dao.findNumericDomainValuesForDomainId(domainId)
}
