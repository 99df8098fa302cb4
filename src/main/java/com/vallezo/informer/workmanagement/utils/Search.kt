/*
 * Filters a LiveData list against a LiveData search query, re-running whenever either changes.
 * Each run builds a fresh coroutine LiveData on the IO dispatcher and swaps it in as the
 * mediator's only filter source. That source's emission is forwarded to the result. The query is
 * matched as a case-insensitive regex, or as literal text when it is not a valid pattern.
 */
package com.vallezo.informer.workmanagement.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield

class Search {
    companion object {
        fun <T> getFilteredResults(
            listSource: LiveData<List<T>>,
            searchQuery: LiveData<String>,
            searchFields: (T) -> List<String>
        ): MediatorLiveData<List<T>> {
            val result = MediatorLiveData<List<T>>()
            var filterSource: LiveData<List<T>>? = null // Tracks the active liveData

            fun applyFilter() {
                // Nothing is emitted until both the query and the list hold a value.
                val query = searchQuery.value ?: return
                val list = listSource.value ?: return

                // Create a new LiveData for the filtered result
                val newFilterSource = liveData(Dispatchers.IO) {
                    val filteredList = filterWoList(query, list, searchFields)
                    emit(filteredList)
                }

                // Remove the old source before adding a new one
                filterSource?.let { result.removeSource(it) }
                filterSource = newFilterSource

                // Add the new source
                result.addSource(newFilterSource) { result.value = it }
            }

            // Listen for changes in the original list
            result.addSource(listSource) { applyFilter() }

            // Listen for changes in the search query
            result.addSource(searchQuery) { applyFilter() }

            return result
        }

        private suspend fun <T> filterWoList(
            filterString: String,
            woList: List<T>,
            searchFields: (T) -> List<String>
        ): List<T> {
            // A blank query such as "  " returns the input list unfiltered.
            if (filterString.isBlank()) return woList

            val regex = try {
                Regex(filterString, RegexOption.IGNORE_CASE)
            } catch (e: IllegalArgumentException) {
                // For example "a(b" is not a valid pattern, so it is escaped and matched as plain
                // text.
                Regex(Regex.escape(filterString), RegexOption.IGNORE_CASE)
            }
            val filteredList = mutableListOf<T>()

            woList.forEach { item ->
                yield() // Allow cancellation if needed
                val fieldsToSearch = searchFields(item)

                // An item is kept when any of its fields contains a match anywhere, so "pump"
                // keeps an item with the field "Water Pump".
                if (fieldsToSearch.any { regex.containsMatchIn(it) }) {
                    filteredList.add(item)
                }
            }

            return filteredList
        }
    }
}
