/*
 * Looks up and searches person catalog records, returning the DAO's LiveData for a single lookup
 * and paged LiveData lists for both searches.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.Constants
import com.vallezo.informer.workmanagement.data.catalog.model.Person
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PersonRepository @Inject constructor(private val personDao: PersonDao) {
    fun findPerson(personId:String): LiveData<Person?> = personDao.findPersonLD(personId)

    /**
     * A null search string becomes an empty one, so the DAO always gets a non-null filter; pages
     * load Constants.PAGE_SIZE rows at a time.
     */
    fun searchPersons(searchString: String?): LiveData<PagedList<Person>> = LivePagedListBuilder(
        personDao.searchPersons(searchString?:""), Constants.PAGE_SIZE
    ).build()

    /**
     * Takes the same paging path as searchPersons, differing only in the DAO query used.
     */
    fun searchPersonsWithLaborcode(searchString: String?): LiveData<PagedList<Person>> = LivePagedListBuilder(
        personDao.searchPersonsWithLaborcode(searchString?:""), Constants.PAGE_SIZE
    ).build()
}
