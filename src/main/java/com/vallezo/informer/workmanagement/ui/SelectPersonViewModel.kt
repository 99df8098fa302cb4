/*
 * Backs a person picker: the search field's emissions drive a paged person search, and
 * scannerAllowed passes on the configuration's camera-scanner setting.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Person
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository

import javax.inject.Inject

class SelectPersonViewModel @Inject constructor(
    personRepository: PersonRepository,
    configRepository: ConfigRepository
) : ViewModel() {
    val searchField = SearchField()
    val scannerAllowed = configRepository.useCameraScanner

    /**
     * switchMap swaps to a fresh paged query for each search value and stops observing the
     * previous one.
     */
    val personsWithLabor: LiveData<PagedList<Person>> = Transformations.switchMap(searchField.asLiveData()) {
        personRepository.searchPersonsWithLaborcode(it.query)
    }

}
