/*
 * Builds a paged list of storerooms for a work order's site, limited by the user's site and
 * location authorizations taken from the group names in their profile. Group names feed the access
 * flags and the whitelist LiveData, and a MediatorLiveData re-runs the search whenever the work
 * order, either whitelist or the search text changes. A search starts only once the work order
 * (with a site), both whitelists and both access flags have values, so setWorkorder must be called
 * before any results appear. Each new search replaces the previous repository source, so only the
 * latest query feeds storerooms.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.catalog.AuthGroupsRepository
import com.vallezo.informer.workmanagement.data.catalog.LocAuthRepository
import com.vallezo.informer.workmanagement.data.catalog.SiteAuthRepository
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository
import com.vallezo.informer.workmanagement.data.catalog.model.LocAuth
import com.vallezo.informer.workmanagement.data.catalog.model.SiteAuth
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import javax.inject.Inject

class StoreroomViewModel @Inject constructor(
    private val storeroomRepository: StoreroomRepository,
    authGroupsRepository: AuthGroupsRepository,
    private val locAuthRepository: LocAuthRepository,
    private val siteAuthRepository: SiteAuthRepository,
    informer: InformerRepository
) : ViewModel() {

    private val _workorder = MutableLiveData<WorkOrder>()

    /**
     * A null profile gives an empty list, and group entries without a name are dropped.
     */
    private val groupNames: LiveData<List<String>> = Transformations.map(informer.userProfileLiveData) { profile ->
        profile?.userGroups?.mapNotNull { it.groupname } ?: listOf()
    }

    private val hasFullLocAccess =
        authGroupsRepository.doesUserHaveFullLocAccess(groupNames)

    private val hasFullSiteAccess =
        authGroupsRepository.doesUserHaveFullSiteAccess(groupNames)

    private val searchQuery =
        MutableLiveData<String>("")

    /**
     * Without full location access, the whitelist is fetched for the user's groups; with full
     * access it emits an empty list, so updateStorerooms still gets a non-null value and can go
     * on.
     */
    private val locationWhitelist: LiveData<List<LocAuth>> = Transformations.switchMap(hasFullLocAccess) { hasFullAccess ->
        if (!hasFullAccess) {
            locAuthRepository.fetchLocAuthByGroup(groupNames)
        } else {
            liveData { emit(listOf()) }
        }
    }

    private val siteWhitelist: LiveData<List<SiteAuth>> = Transformations.switchMap(hasFullSiteAccess) { hasFullAccess ->
        if (!hasFullAccess) {
            siteAuthRepository.fetchSiteAuthByGroup(groupNames)
        } else {
            liveData { emit(emptyList()) }
        }
    }

    /**
     * When the site check fails it keeps its last value, because no new source is attached.
     */
    val storerooms: MediatorLiveData<PagedList<Storeroom>> = MediatorLiveData()

    init {
        var currentSource: LiveData<PagedList<Storeroom>>? = null
        // Re-runs the storeroom search whenever any input changes; sites outside the whitelist are skipped
        fun updateStorerooms() {
            val sites = siteWhitelist.value?.mapNotNull { it.siteId } ?: return
            val locations = locationWhitelist.value?.mapNotNull { it.location } ?: return
            val workOrder = _workorder.value ?: return
            val site = workOrder.site ?: return
            // The flags are not mediator sources themselves; they are observed through the
            // switchMaps that build the whitelists.
            val hasFullSiteAccess = hasFullSiteAccess.value ?: return
            val hasFullLocAccess = hasFullLocAccess.value ?: return
            val query = searchQuery.value ?: ""

            // Full site access skips the whitelist check; a site missing from the whitelist leaves
            // storerooms unchanged.
            if ((sites.contains(site)) || (hasFullSiteAccess)) {
                val source = if (hasFullLocAccess) {
                    storeroomRepository.searchStoreroomsBySiteId(site, query)
                } else {
                    storeroomRepository.searchStoreroomsByLocationAndSiteId(
                        locations,
                        site,
                        query
                    )
                }

                // Dropping the old source first stops pages from an earlier query overwriting the
                // newer results.
                currentSource?.let { storerooms.removeSource(it) }
                currentSource = source
                storerooms.addSource(source) { result ->
                    storerooms.value = result
                }
            }
        }
        // Mediator sources are observed only while storerooms has an active observer.
        storerooms.addSource(_workorder) {
            updateStorerooms()
        }
        storerooms.addSource(siteWhitelist) {
            updateStorerooms()
        }
        storerooms.addSource(locationWhitelist) {
            updateStorerooms()
        }
        storerooms.addSource(searchQuery) {
            updateStorerooms()
        }
    }

    fun searchStorerooms(text: String) {
        // Setting the same text again still dispatches, so it re-runs the search.
        searchQuery.value = text
    }

    fun setWorkorder(workOrder: WorkOrder) {
        _workorder.value = workOrder
    }
}
