/*
 * Drives a search screen for available work orders. A query submitted through setSearch or search
 * goes into searchLiveData. Its switchMap starts a server search through the repository,
 * cancelling any search still running, and hands back the repository's loaded work-order list.
 * Failures go to errorLiveData until clearError is called. showProgressBar turns on when a new
 * query is set and turns off when that search ends or is skipped. showSearchButton and
 * searchPromptText are recomputed from the typed query against the last submitted one, and from
 * the result count against the configured limit.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class AvailableWorkViewModel @Inject constructor(
    private val woCommandResponseRepo: WorkOrderCommandResponseRepo,
    private val resources: StringResourceProvider,
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Holds the server search in flight so the next search can cancel it and wait for it to stop
     * before starting.
     */
    private var currentJob: Job? = null

    /**
     * The last query the switchMap handled; a new searchLiveData value reaches the server only
     * when it differs from this.
     */
    var searchString: String? = null

    val searchField: SearchField = SearchField()

    val cameraScannerEnabled: Boolean
        get() = configRepository.useCameraScanner


    private val searchLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * True only when the typed text is non-blank and differs from the submitted query, so typing
     * "pump" and submitting "pump" hides the button until the text changes again.
     */
    val showSearchButton: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        //once we click the search button, turn this off
        //user either changes search field or gets search results
        val publish = {
            value = searchField.query.isNotBlank() && searchField.query != searchLiveData.value
        }
        addSource(searchLiveData) { publish() }
        addSource(searchField.asLiveData()) { publish() }
    }


    /**
     * Runs again for each searchLiveData value and always returns the repository's loaded list,
     * whether or not a server search was launched.
     */
    private val _availableWos: LiveData<List<WorkOrderCommandResponse>> =
        Transformations.switchMap(searchLiveData) { search ->
            if (searchString != search) {
                searchString = search
                //only hit the server for a search if this has changed.
                val existingJob = currentJob
                currentJob = viewModelScope.launch {
                    //if we're currently executing a search
                    existingJob?.cancelAndJoin()
                    try {
                        woCommandResponseRepo.searchForAvailableWorkOrders(search)
                    } catch (e: Throwable) {
                        // Cancellation by a newer search is rethrown so it ends this coroutine
                        // instead of being shown as an error.
                        if (e is CancellationException) throw e
                        _errorLiveData.value = e
                    }
                    // Also reached after a caught error, so progress is cleared either way.
                    showProgressBar.set(false)
                }
            } else {
                // The query matches the last one, so there is no server call and progress ends at
                // once.
                showProgressBar.set(false)
            }
            woCommandResponseRepo.loadAvailableWorkOrders()
        }

    private val _errorLiveData: ErrorLiveData = ErrorLiveData()
    val errorLiveData: LiveData<Throwable?> = _errorLiveData

    val availableWos: LiveData<List<WorkOrderCommandResponse>> = _availableWos

    val showProgressBar: ObservableField<Boolean> = ObservableField()

    /**
     * The prompt to submit outranks the too-many notice, and null means no prompt; with a limit of
     * 50 and 51 loaded orders and no pending text, the too-many string is shown, while a list not
     * yet loaded counts as -1.
     */
    val searchPromptText: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        value = null
        val publish = {
            value = when {
                searchField.query.isNotEmpty() && searchField.query != searchLiveData.value -> resources.getString(R.string.submit_to_perform_search_on_server)
                (availableWos.value?.size ?: -1) > configRepository.numSearchResults -> resources.getString(R.string.available_wo_too_many)
                else -> null
            }
        }
        addSource(searchField.asLiveData()) { publish() }
        addSource(_availableWos) { publish() }

    }

    /**
     * Setting searchLiveData triggers the switchMap, and the progress bar stays on until that
     * search finishes or is skipped.
     */
    fun setSearch(query: String?) {
        if (searchLiveData.value != query) {
            //if this search string is the same as the last search string, don't do a search
            searchLiveData.value = query
            searchString = query
            searchField.notifyPropertyChanged(120)
            showProgressBar.set(true)
        }
    }

    /**
     * Empty text is not submitted, and going through setSearch means an unchanged query is still
     * ignored.
     */
    fun search() {
        if (searchField.query.isNotEmpty()) {
            setSearch(searchField.query)
        }
    }

    /**
     * The field and the submitted value get the same query so both derived flags see no pending
     * edit, and progress is cleared afterwards because setSearch turns it on.
     */
    fun restoreSearch(it: String) {
        searchString = it
        searchField.setNewQuery(it)
        setSearch(it)
        showProgressBar.set(false)
    }

    fun clearError() {
        _errorLiveData.value = null
    }

}
