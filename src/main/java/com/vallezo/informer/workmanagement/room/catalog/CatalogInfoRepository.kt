/*
 * Builds the catalog summary list for the IWMFRAMEWORK profile, with one row per locally stored
 * catalog. Each row pairs a fixed catalog name with a localized description and that catalog's
 * current row count. For each row, the informer repository first turns the name into a catalog id,
 * and the matching DAO then counts rows for that id. Descriptions come from Android string
 * resources through the injected string provider, so the repository works only with resource ids.
 * The class keeps no state between calls, so every call re-reads all ids, counts and descriptions.
 */
package com.vallezo.informer.workmanagement.room.catalog

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.CatalogInfo
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each DAO parameter backs exactly one catalog entry in loadCatalogInfos and is used nowhere else
 * in this class. The two trailing dependencies are shared by every entry: informerRepository maps
 * a catalog name to its id, and stringResourceProvider resolves descriptions. The injector builds
 * instances through the javax.inject constructor. To add a catalog, add a DAO parameter here and a
 * matching entry in the list below, placed by name as the list's own comment requires.
 */
class CatalogInfoRepository @Inject constructor(
    private val assetDao: AssetDao,
    private val allLocAuthGroupsDao: AllLocAuthGroupsDao,
    private val allSiteAuthGroupsDao: AllSiteAuthGroupsDao,
    private val balanceDao: BalanceDao,
    private val failureListDao: FailureListDao,
    private val aLNDomainDao: ALNDomainDao,
    private val inventoryDao: InventoryDao,
    private val itemDao: ItemDao,
    private val locationDao: LocationDao,
    private val locAuthDao: LocAuthDao,
    private val maxVarsDao: MaxVarsDao,
    private val personDao: PersonDao,
    private val siteAuthDao: SiteAuthDao,
    private val numericDomainDao: NumericDomainDao,
    private val sparePartDao: SparePartDao,
    private val storeroomDao: StoreroomDao,
    private val synonymDomainDao: SynonymDomainDao,
    //Others
    private val informerRepository: InformerRepository,
    private val stringResourceProvider: StringResourceProvider,
) {
    /**
     * Returns 17 CatalogInfo values, built top to bottom. Kotlin evaluates named arguments in the
     * order written, so each entry resolves its description first, then calls getCatalogId, and
     * only then runs queryCountById with the id it got back. The lookups run one after another,
     * never in parallel, so one call costs 17 id lookups and 17 count queries. withContext moves
     * the work to Dispatchers.IO and suspends the caller until the list is complete. If any lookup
     * throws, the exception leaves withContext and no partial list is returned. Example: if the
     * ASSET id has 42 rows, that entry's count is "42".
     */
    suspend fun loadCatalogInfos() = withContext(Dispatchers.IO) {
        // Entries stay in alphabetical order of name. Within each entry, the string passed to
        // getCatalogId must match the name field, otherwise the row shows another catalog's count.
        // The count is stored as text, so 0 becomes "0" rather than being left out. Every entry
        // carries the same profile name.
        listOf(
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "ALLAUTH",
                description = getString(R.string.catalog_desc_all_loc_auth),
                count = allLocAuthGroupsDao.queryCountById(informerRepository.getCatalogId("ALLAUTH")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "ALLSITE",
                description = getString(R.string.catalog_desc_all_site),
                count = allSiteAuthGroupsDao.queryCountById(informerRepository.getCatalogId("ALLSITE")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "ALNDOMAIN",
                description = getString(R.string.catalog_desc_alndomain),
                count = aLNDomainDao.queryCountById(informerRepository.getCatalogId("ALNDOMAIN")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "ASSET",
                description = getString(R.string.catalog_desc_asset),
                count = assetDao.queryCountById(informerRepository.getCatalogId("ASSET")).toString()

            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "BALANCE",
                description = getString(R.string.catalog_desc_balance),
                count = balanceDao.queryCountById(informerRepository.getCatalogId("BALANCE")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "FAILURELIST",
                description = getString(R.string.catalog_desc_failurelist),
                count = failureListDao.queryCountById(informerRepository.getCatalogId("FAILURELIST")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "INVENTORY",
                description = getString(R.string.catalog_desc_inventory),
                count = inventoryDao.queryCountById(informerRepository.getCatalogId("INVENTORY")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "ITEM",
                description = getString(R.string.catalog_desc_item),
                count = itemDao.queryCountById(informerRepository.getCatalogId("ITEM")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "LOCATIONS",
                description = getString(R.string.catalog_desc_location),
                count = locationDao.queryCountById(informerRepository.getCatalogId("LOCATIONS")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "LOCAUTH",
                description = getString(R.string.catalog_desc_locauth),
                count = locAuthDao.queryCountById(informerRepository.getCatalogId("LOCAUTH")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "MAXVARS",
                description = getString(R.string.catalog_desc_maxvar),
                count = maxVarsDao.queryCountById(informerRepository.getCatalogId("MAXVARS")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "NUMERICDOMAIN",
                description = getString(R.string.numeric_domain_title),
                count = numericDomainDao.queryCountById(informerRepository.getCatalogId("NUMERICDOMAIN")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "PERSON",
                description = getString(R.string.catalog_desc_person),
                count = personDao.queryCountById(informerRepository.getCatalogId("PERSON")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "SITEAUTH",
                description = getString(R.string.catalog_desc_siteauth),
                count = siteAuthDao.queryCountById(informerRepository.getCatalogId("SITEAUTH")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "SPAREPART",
                description = getString(R.string.catalog_desc_sparepart),
                count = sparePartDao.queryCountById(informerRepository.getCatalogId("SPAREPART")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "STOREROOM",
                description = getString(R.string.catalog_desc_storeroom),
                count = storeroomDao.queryCountById(informerRepository.getCatalogId("STOREROOM")).toString()
            ),
            CatalogInfo(
                profileName = "IWMFRAMEWORK",
                catalogName = "SYNONYMDOMAIN",
                description = getString(R.string.synonym_domain_title),
                count = synonymDomainDao.queryCountById(informerRepository.getCatalogId("SYNONYMDOMAIN")).toString()
            ),
        )
    }

    /**
     * Adds nothing to the id and returns the provider's text unchanged. Every call from
     * loadCatalogInfos happens inside its withContext block, so these resource lookups also run on
     * the IO dispatcher. An id with no matching resource is handled only by whatever the provider
     * does.
     */
    private fun getString(id: Int): String = stringResourceProvider.getString(id)
}
