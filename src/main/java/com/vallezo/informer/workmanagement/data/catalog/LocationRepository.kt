/*
 * Exposes sites and locations from LocationDao. Sites come back as LiveData, and the locations of
 * a site come back as a paged factory for searching. Single locations, found by asset, by local id
 * or by site and location code, load on the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRepository @Inject constructor(val locationDao: LocationDao){

    fun loadSites() : LiveData<List<String>>{
        val ret = locationDao.loadAllSitesLiveData()
        return ret
    }

    fun loadLocationsForSite(siteId: String, searchString: String) :  DataSource.Factory<Int,Location>{
        return locationDao.searchBySitePaged(siteId, searchString)
    }

    /**
     * An asset with no location id is looked up with -1 in its place.
     */
    suspend fun loadLocationForAsset(asset: Asset) : Location?{
        return  withContext(Dispatchers.IO){
            locationDao.fetchLocationByRecordId(asset.locationsId ?: -1L)
        }
    }
    suspend fun loadLocationByLocalId(locationLocalId: Int): Location? {
        return withContext(Dispatchers.IO){
            locationDao.loadByLocalId(locationLocalId)
        }
    }

    /**
     * A null site or location is passed as an empty string, so the DAO always receives non-null
     * values.
     */
    suspend fun loadLocationForSiteAndLocString(site : String?, location : String?) : Location?{
        return withContext(Dispatchers.IO){
            locationDao.loadLocation(location = location ?: "",
                siteId = site ?: "")
        }
    }
}
