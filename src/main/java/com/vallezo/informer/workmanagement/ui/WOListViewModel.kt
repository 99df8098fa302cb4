/*
 * ViewModel for the work-order screen, offering a list and a map of the same filtered work orders.
 * A FetchTrigger holding category, sort column and direction is posted to fetchTriggerLD, which
 * switches to a repository query. displayedWorkOrders filters those results on the IO dispatcher
 * by the search query. mapMarkers turns each displayed order with coordinates into a cluster item,
 * and mapBounds frames those markers together with the device location. Sort and category changes
 * are written to shared preferences before the trigger is re-posted, because the label mappings
 * read the preferences rather than the trigger.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.vallezo.informer.model.QueuedJob
import com.vallezo.informer.model.UserProfile
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.config.WorkOrderCategory
import com.vallezo.informer.workmanagement.config.WorkOrderSort
import com.vallezo.informer.workmanagement.data.DeviceLocationRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.SharedPreferenceLiveData
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.ui.workordermap.WorkorderClusterItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class WOListViewModel @Inject constructor(
    private val informerRepository: InformerRepository,
    private val configRepository: ConfigRepository,
    private val workorderRepository: WorkorderRepository,
    private val deviceLocationRepository: DeviceLocationRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository
) : ViewModel(){

    /**
     * Its fields are var because the update methods change the single fetchTrigger instance in
     * place and then post that same object again.
     */
    data class FetchTrigger(
        var category: String,
        var sortBy: String,
        var asc: Boolean
    )

    enum class ViewType {LIST, MAP}

    val queryInfo = SearchField()

    private val _mapMode = MutableLiveData(MapMode.SPLIT)
    val mapMode: LiveData<MapMode> = _mapMode

    val fetchTriggerLD = MutableLiveData<FetchTrigger>()

    /**
     * Filled by selectableCategoryOptions with one count LiveData per category title. Each call
     * replaces the entries, and categories that share a title share one entry.
     */
    val optionMap = mutableMapOf<String, LiveData<String>>()

    // view type (map or list)
    private val _viewType = MutableLiveData(ViewType.LIST)
    val viewType: LiveData<ViewType> = _viewType

    private var mapBoundsSet = false

    /**
     * Starts from the saved preferences; a missing saved category becomes an empty string.
     */
    private var fetchTrigger = FetchTrigger(
        category = sharedPreferencesRepository.woCategory() ?: "",
        sortBy = sharedPreferencesRepository.woSortBy(),
        asc = sharedPreferencesRepository.sortByAsc()
    )

    init {
        // Seeding the trigger here means workOrderSource issues its first query as soon as it
        // gains an observer, without waiting for a user choice.
        fetchTriggerLD.value = fetchTrigger
    }

    /**
     * switchMap drops the previous repository LiveData on every new trigger, so only the latest
     * category and sort produce results.
     */
    private val workOrderSource: LiveData<List<WorkOrder>> = Transformations.switchMap(fetchTriggerLD) { fetchTrigger ->
        workorderRepository.fetchAllWorkOrdersLD(
            fetchTrigger.category, fetchTrigger.sortBy, fetchTrigger.asc)
    }

    /**
     * Set by updateSelectedSortBy and cleared only by resetScrollToTop. It is a plain flag that
     * the UI must read itself, since nothing notifies observers when it changes.
     */
    var scrollToTop = false

    fun setMapMode(newMode: MapMode) {
        this._mapMode.value = newMode
    }

    fun resetScrollToTop() {
        this.scrollToTop = false
    }

    /**
     * Shows every work order in the tapped cluster as a list, then returns true so the caller
     * treats the click as handled.
     */
    fun onLocationClusterSelected(cluster: Cluster<WorkorderClusterItem>): Boolean {
        _locationWorkorders.value = cluster.items.map { it.workorder}
        _locationListVisible.value = true
        return true
    }

    fun clearLocationList() {
        _locationWorkorders.value = null
        _locationListVisible.value = false
    }

    fun onMapIconClicked() {
        _viewType.value = ViewType.MAP
    }

    fun onListIconClicked() {
        _viewType.value = ViewType.LIST
    }

    val userprofileLiveData: LiveData<UserProfile?> = informerRepository.userProfileLiveData

    val lastSyncLiveData: SharedPreferenceLiveData<String?> = sharedPreferencesRepository.lastServerSyncLiveData

    /**
     * Keeps the work orders whose text fields match the query (case-insensitive); a blank query keeps all
     */
    private suspend fun filterWorkOrders(query: String, workOrders: List<WorkOrder>): List<WorkOrder> {
        // Covers both the empty string and whitespace-only input.
        if (query.isNullOrBlank()) return workOrders

        // The query is compiled as a regular expression, so characters such as '.' or '*' act as
        // pattern syntax. A query that is not a valid pattern is matched as literal text.
        val regex = try {
            query.toRegex(RegexOption.IGNORE_CASE)
        } catch (e: IllegalArgumentException) {
            Regex.escape(query).toRegex(RegexOption.IGNORE_CASE)
        }

        val filteredList = mutableListOf<WorkOrder>()
        workOrders.forEach { wo ->
            yield()
            // Null fields are dropped, so a non-blank query never matches a work order whose
            // listed fields are all null.
            val haystack = listOfNotNull(
                wo.description,
                wo.wonum,
                wo.location,
                wo.locationDescription,
                wo.assetnum,
                wo.assetDescription
            )
            if (haystack.any { regex.containsMatchIn(it) }) {
                filteredList.add(wo)
            }
        }

        return filteredList
    }

    val currentLocationLiveData = MutableLiveData<LatLng>().apply {
        // viewModelScope runs on the main thread, so value can be set directly. The LiveData stays
        // empty until the location lookup returns.
        viewModelScope.launch {
            value = deviceLocationRepository.getCurrentLocation()
        }
    }

    /**
     * ERROR takes precedence: with three queued jobs of which one has the error status, the result
     * is ERROR rather than FULL.
     */
    val queueStateLiveData: LiveData<QueueState> = Transformations.map(informerRepository.queueItems) { queuedJobs ->
        if (queuedJobs.any { it.status == QueuedJob.STATUS_ERROR }) {
            QueueState.ERROR
        } else if (queuedJobs.isNotEmpty()) {
            QueueState.FULL
        } else {
            QueueState.EMPTY
        }
    }

    val displayedWorkOrders = MediatorLiveData<List<WorkOrder>>().apply {

        // The last filtering LiveData. Removing it before adding a new one stops an older, slower
        // filter from emitting after a newer one and overwriting its result.
        var finalSource: LiveData<List<WorkOrder>>? = null

        fun applyFilter() {
            val query = queryInfo.query
            // Before the repository has emitted, the value is null and nothing is published.
            val workOrders = if (fetchTriggerLD.value != null) workOrderSource.value else null
            workOrders?.let {
                // Each change of query or source starts a one-shot filter on the IO dispatcher.
                val newSource = liveData(context = Dispatchers.IO) {
                    emit(
                        filterWorkOrders(query, workOrders)
                    )
                }
                finalSource?.let { removeSource(it) }
                finalSource = newSource
                addSource(newSource) { value = it }
            }
        }

        addSource(queryInfo.asLiveData()) {
            applyFilter()
        }

        addSource(workOrderSource) {
            applyFilter()
        }

    }

    /**
     * Re-runs whenever the displayed list changes, looking up each order's service address on the
     * IO dispatcher. Orders without an address, or missing either coordinate, get no marker: ten
     * orders with three lacking coordinates give seven markers.
     */
    val mapMarkers: LiveData<List<WorkorderClusterItem>> = Transformations.switchMap(displayedWorkOrders) { workorders ->

        liveData(Dispatchers.IO) {
            val workorderCIs = mutableListOf<WorkorderClusterItem>()
            workorders.forEach {  workorder ->
                val serviceAddress = workorderRepository.lookupServiceAddress(workorder)
                val coord = serviceAddress?.let {
                    val latitude = it.latitude
                    val longitude = it.longitude

                    if (latitude != null && longitude != null)
                        LatLng(latitude, longitude)
                    else
                        null
                }
                coord?.let {
                    workorderCIs.add(WorkorderClusterItem(workorder, coord, workorder.description))
                }
            }
            emit(workorderCIs.toList())
        }
    }

    private val _locationListVisible = MutableLiveData<Boolean>(false)

    private val _locationWorkorders = MutableLiveData<List<WorkOrder>>()
    val locationWorkorders: LiveData<List<WorkOrder>> = _locationWorkorders
    val locationListVisible: LiveData<Boolean> = _locationListVisible


    /**
     * Publishes bounds at most twice: once for the first marker list and once for the first
     * non-null location. Each pass uses the latest stored value of the other source. An empty
     * first marker list with no location publishes nothing, yet still marks markers as handled.
     */
    val mapBounds: LiveData<LatLngBounds> = MediatorLiveData<LatLngBounds>().apply {

        var mapMarkersValue: List<WorkorderClusterItem>? = null
        var currentLocValue: LatLng? = null
        var publishedMarkers = false
        var publishedLocation = false

        fun publishValue() {

            // LatLngBounds.Builder.build throws when no point was included, so this check requires
            // at least one marker or a location first.
            if ((mapMarkersValue != null && mapMarkersValue!!.isNotEmpty()) || (currentLocValue != null)) {
                val boundsBuilder = LatLngBounds.Builder()

                mapMarkersValue?.forEach {
                    boundsBuilder.include(it.position)
                }
                
                currentLocValue?.let {
                    boundsBuilder.include(it)
                }
                value = boundsBuilder.build()
            }
        }

        addSource(mapMarkers) { markers ->
            mapMarkersValue = markers
            if (publishedMarkers == false) {
                publishValue()
                publishedMarkers = true
            }
        }

        addSource(currentLocationLiveData) { currentLoc ->
            currentLocValue = currentLoc
            if (publishedLocation == false && currentLocValue != null) {
                publishValue()
                publishedLocation = true
            }
        }
    }

    /**
     * Ignores the trigger value and looks up the category saved in preferences;
     * updateSelectedCategory saves before posting, so this is current. An unmatched value, such as
     * the empty default, shows "ALL".
     */
    val readableCategory: LiveData<String> = Transformations.map(fetchTriggerLD) {
        (configRepository.categoryOptions)
            .firstOrNull{ it.whereClause == sharedPreferencesRepository.woCategory()}
            ?.title ?: "ALL"
    }

    /**
     * Same approach for the sort column, falling back to "WONum" when no option's clause matches
     * the saved one.
     */
    val sortedByCategorySelection: LiveData<String> = Transformations.map(fetchTriggerLD) {
        configRepository.sortByOptions
            .firstOrNull { sharedPreferencesRepository.woSortBy() == it.orderbyClause}
            ?.title ?: "WONum"
    }

    /**
     * Preferences are written before the trigger is posted so that sortedByCategorySelection reads
     * the new clause.
     */
    fun updateSelectedSortBy(woSort: WorkOrderSort) {
        this.scrollToTop = true
        sharedPreferencesRepository.setWoSortBy(woSort.orderbyClause)
        fetchTrigger.sortBy = woSort.orderbyClause
        fetchTriggerLD.value = fetchTrigger
    }

    fun updateSelectedCategory(woCategory: WorkOrderCategory) {
        sharedPreferencesRepository.setWoCategory(woCategory.whereClause)
        fetchTrigger.category = woCategory.whereClause
        fetchTriggerLD.value = fetchTrigger
    }

    /**
     * Flips the direction, saves it and re-runs the query with the same category and sort column.
     */
    fun toggleSortByOrder() {
        fetchTrigger.asc = !fetchTrigger.asc
        sharedPreferencesRepository.setSortByAsc(fetchTrigger.asc)
        fetchTriggerLD.value = fetchTrigger
    }

    /**
     * Suspends until logout has finished on the IO dispatcher, so callers can navigate afterwards.
     */
    suspend fun logoutSynchronous() {
        withContext(Dispatchers.IO) {
            informerRepository.logout()
        }
    }

    fun getCanCreateQuickReport(): Boolean {
        return configRepository.allowCreateQuickReport
    }

    fun getCanCreateWorkOrder(): Boolean {
        return configRepository.createWorkOrderAllowed
    }

    fun getCanCreateServiceRequest(): Boolean {
        return configRepository.allowCreateServiceRequest
    }

    /**
     * True when at least one of the three creation types is allowed by config.
     */
    fun getCanCreateAnything(): Boolean {
        return getCanCreateQuickReport() || getCanCreateServiceRequest() || getCanCreateWorkOrder()
    }

    fun getCanViewMap(): Boolean {
        return configRepository.showMap
    }

    fun getScannerAllowed(): Boolean {
        return configRepository.useCameraScanner
    }


    /**
     * Returns a snapshot that does not update later. An option is marked selected when its clause
     * equals the saved sort, and nothing is selected when no sort is saved.
     */
    fun selectableSortByOptions() : LiveData<List<DialogItemOption<WorkOrderSort>>> {
        val current = sharedPreferencesRepository.woSortBy()
        return MutableLiveData<List<DialogItemOption<WorkOrderSort>>>(
            configRepository.sortByOptions.map {
                DialogItemOption(
                    selected = current?.equals(it.orderbyClause) ?: false,
                    title = it.title,
                    option = it
                )
            }
        )
    }

    /**
     * Also refreshes optionMap so the dialog can show a live count for each category. The option
     * list itself is a snapshot, selected by comparing against the saved category.
     */
    fun selectableCategoryOptions() : LiveData<List<DialogItemOption<WorkOrderCategory>>> {
        for (woCat in configRepository.categoryOptions) {
            optionMap[woCat.title] = workorderRepository.fetchWorkOrderCountForCategoryLD(woCat.whereClause)
        }

        val current = sharedPreferencesRepository.woCategory()

        return MutableLiveData<List<DialogItemOption<WorkOrderCategory>>>(
            configRepository.categoryOptions.map {
                DialogItemOption(
                    selected = current?.equals(it.whereClause) ?: false,
                    title = it.title,
                    option = it
                )
            }
        )
    }
}
