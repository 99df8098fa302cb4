package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.Constants
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class StoreroomRepository @Inject constructor(private val storeroomDao: StoreroomDao) {

    /**
     * @param locations list of store room locations
     * @param workOrderSiteId the ID of active site
     * @param searchString search string
     * @return list of all store rooms matching the [searchString] by location and [workOrderSiteId] from the local DB.
     */
    fun searchStoreroomsByLocationAndSiteId(locations: List<String>, workOrderSiteId: String, searchString: String): LiveData<PagedList<Storeroom>> = LivePagedListBuilder(
            storeroomDao.searchStoreroomsByLocationAndSiteIdPaged(locations, workOrderSiteId, searchString), Constants.PAGE_SIZE).build()

    /**
     * @param workOrderSiteId the ID of active site
     * @param searchString search string
     * @return list of all store rooms matching the [searchString] and [workOrderSiteId] from the local DB.
     */
    fun searchStoreroomsBySiteId(workOrderSiteId: String, searchString: String): LiveData<PagedList<Storeroom>> = LivePagedListBuilder(
            storeroomDao.searchStoreroomsBySiteIdPaged(workOrderSiteId, searchString), Constants.PAGE_SIZE).build()

    /**
     * @param id store room id
     * @return a store room for the given [id]
     */
    suspend fun loadStoreroomById(id: Int): Storeroom? = withContext(Dispatchers.IO) { storeroomDao.loadById(id) }
}
