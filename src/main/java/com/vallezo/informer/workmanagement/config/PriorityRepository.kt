/*
 * Turns the priority entries of the current configuration into Priority values, either as an
 * observable list or by looking up a single code. Both paths read configMgr.currentConfig when
 * they run, not when the repository is built.
 */
package com.vallezo.informer.workmanagement.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PriorityRepository @Inject constructor(private val configMgr: ConfigManager){

    fun  getPriorityOptions(): LiveData<List<Priority>> {
        // The block runs only when the LiveData becomes active and emits the mapped list once, so
        // later configuration updates are not pushed to observers.
        return liveData {
            val priorityConfigurations = configMgr.currentConfig.priorityConfigurations
            var list = priorityConfigurations.map {priorityConfig ->
                Priority(value = priorityConfig.priority, description = priorityConfig.description)
            }
            emit(list)
        }
    }

    suspend fun lookupPriority(priorityCode: Int): Priority = withContext(Dispatchers.Unconfined) {
        val priorityConfiguration = configMgr.currentConfig.priorityConfigurations.firstOrNull {
            it.priority == priorityCode
        }
        // An unmatched code still yields a Priority, e.g. code 9 with no entry gives value 9 and a
        // null description.
        Priority(value = priorityCode, description = priorityConfiguration?.description)
    }




}
