/*
 * Lets callers query assets through AssetDao, as observable lists, as paged data source factories
 * for location or site searches, or as single records. The LiveData and paged methods return the
 * DAO's result as is, while the suspend lookups run their DAO call on the IO dispatcher.
 */
package com.vallezo.informer.workmanagement.data.catalog

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The purpose of this class is to allow consumers to query information on assets.
 */
@Reusable
class AssetRepository @Inject constructor(private val assetDao: AssetDao) {

    fun fetchAssetsBy(siteId : String, location: String, itemId: Long, binNum : String?): LiveData<List<Asset>>{
        return assetDao.fetchAssetsBy(siteId,location,itemId,binNum)
    }
    fun loadAssetsForLocation(location: Location,searchString: String?): DataSource.Factory<Int, Asset> =
        loadAssetsForLocationAndSite(location.location,location.siteId, searchString)


    /**
     * loadAssetsForLocation delegates here. Note that the DAO takes the site before the location,
     * the reverse of this method's parameters.
     */
    fun loadAssetsForLocationAndSite(
        locString: String?, site: String?, searchString: String?
    ): DataSource.Factory<Int,Asset> = assetDao.searchBySiteLocationPaged(site, locString,searchString)

    suspend fun loadAssetbyLocalId(assetLocalId: Int): Asset? = withContext(Dispatchers.IO) { assetDao.loadById(assetLocalId) }

    /**
     * A null search becomes an empty string here, whereas the location search passes null on to
     * the DAO.
     */
    fun loadAssetsForSite(s: String, search: String?): DataSource.Factory<Int, Asset> = assetDao.searchBySitePaged(s, search ?: "")

    /**
     * A null asset number or site is replaced with an empty string before the lookup.
     */
    suspend fun loadAssetByAssetNumAndSite(assetnum: String?, site: String?): Asset? = withContext(Dispatchers.IO) { assetDao.loadAsset(assetnum ?: "",site ?: "") }
}
