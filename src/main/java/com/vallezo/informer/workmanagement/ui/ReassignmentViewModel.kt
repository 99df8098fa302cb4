/*
 * Backs a screen for picking a new assignee for a work order. A search query held in SearchField
 * drives a paged list of persons. The chosen person is turned into an assign command and queued on
 * the informer repository. The search view's visibility flag follows the query: setting a query
 * shows the view and clearing it hides it.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.AssignWorkOrderCommand
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.Person
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReassignmentViewModel @Inject constructor(
	private val resources: StringResourceProvider,
	personRepo: PersonRepository,
	private  val informer: InformerRepository,
	private val configRepository: ConfigRepository
) : ViewModel() {

	private val _searchViewVisiblity = MutableLiveData(false)
	val searchViewVisiblity: LiveData<Boolean>
		get() = _searchViewVisiblity

	val searchField = SearchField()


	fun toggleSearchView(){
		// An unset value counts as false, so the first toggle shows the search view.
		_searchViewVisiblity.value = !(_searchViewVisiblity.value ?: false)
	}
	fun clearSearch(){
		searchField.clearSearch()
		_searchViewVisiblity.value = false
	}
	fun setSearch(search: String){
		searchField.setNewQuery(search)
		_searchViewVisiblity.value = true
	}

	/**
	 * Each query change re-emits the same SearchField, and switchMap then replaces the previous
	 * paged source with a new search, so observers only see results for the latest query.
	 */
	val persons: LiveData<PagedList<Person>> = Transformations.switchMap(searchField.asLiveData()) {
		personRepo.searchPersons(it.query)
	}


	/**
	 * Suspends while the command is built and queued on the IO dispatcher, so it must be called
	 * from a coroutine and returns once queueAction returns.
	 */
	suspend fun reassignWorkOrder(woLocalid: Long, workorderId: Long, wonum: String, newAssignee: String) {
		withContext(Dispatchers.IO) {
			val command = AssignWorkOrderCommand().apply {
				workOrderIdLocal = woLocalid
				this.workorderId = workorderId
				this.wonum = wonum
				assignmentValue = newAssignee
				// The description template gets two arguments: the work order number formatted
				// through its own string resource, and the new assignee's text.
				commandDescription = resources.getString(
					R.string.command_assign_work_order_description,
					resources.getString(R.string.workorder_wonum, wonum),
					newAssignee)
			}
			informer.queueAction(CommandAction(command))
		}
	}

	/**
	 * Read on every access, so it reflects the config repository's current value rather than one
	 * captured at construction.
	 */
	val cameraScannerEnabled
		get() = configRepository.useCameraScanner


}
