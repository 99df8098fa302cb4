/*
 * Keeps a local table of fetched work orders and sends search, history and assignment commands
 * through informerRepository. Each search or history method first deletes the stored rows of its
 * WorkOrderType and then runs its command synchronously on the IO dispatcher. The load methods
 * return LiveData queries on that table by type, so anything observing them no longer sees the
 * deleted rows. Asset and location lookups read their own DAOs, and assignment returns error text
 * instead of throwing.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories

import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.AssignWorkOrderCommand
import com.vallezo.informer.workmanagement.command.FetchWoHistoryCommand
import com.vallezo.informer.workmanagement.command.SearchAvailableWorkCommand
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class WorkOrderCommandResponseRepo @Inject constructor(
    private val informerRepository: InformerRepository,
    private val workOrderCommandResponseDao: WorkOrderCommandResponseDao,
    private val assetDao: AssetDao,
    private val locationDao: LocationDao

) {

    suspend fun searchForAvailableWorkOrders(searchString: String) {
        withContext(Dispatchers.IO) {
            // The delete runs before the command, so rows from an earlier search are gone from the
            // list that loadAvailableWorkOrders observes.
            workOrderCommandResponseDao.deleteOldFetch(WorkOrderType.AVAILABLE)
            val cmd = SearchAvailableWorkCommand()
            cmd.query = searchString
            // The search is limited to the current user's default site, not a site chosen by the
            // caller.
            cmd.siteid = informerRepository.getCurrentUserProfile().defSite
            informerRepository.executeCommandSynchronous(cmd)
        }
    }

    fun loadAvailableWorkOrders(): LiveData<List<WorkOrderCommandResponse>>{
        return workOrderCommandResponseDao.queryByType(WorkOrderType.AVAILABLE)
    }

    fun loadWorkHistory(): LiveData<List<WorkOrderCommandResponse>>{
        return workOrderCommandResponseDao.queryByTypeByStatusDate(WorkOrderType.WOHISTORY)
    }

    suspend fun loadWoCommandResponseById(id: Long): WorkOrderCommandResponse{
        return withContext(Dispatchers.IO){
            workOrderCommandResponseDao.loadByLocalId(id)
        }
    }

    // Returns the error message if queuing the assignment fails, otherwise null.
    suspend fun assignToMe(wo: WorkOrderCommandResponse, resources: StringResourceProvider): String? {

        // The block yields either the value of executeCommand or, on any exception, a message
        // string.
        val result = withContext(Dispatchers.IO){
            try {
                val cmd = AssignWorkOrderCommand()
                cmd.workorderId = wo.workorderId
                cmd.wonum = wo.wonum
                cmd.siteId = wo.siteid
                cmd.workOrderIdLocal = -1
                cmd.assignmentValue = informerRepository.getCurrentUserProfile().personId
                cmd.commandDescription = resources.getString(R.string.assign_workorder_to_self, wo.wonum)
                informerRepository.executeCommand(cmd)
            }catch (ex: Exception){
                // Falls back to toString when the exception has no message, so a failure never
                // produces null.
                return@withContext ex.message ?: ex.toString()
            }
        }
        // The safe cast turns any non-String result of executeCommand into null.
        return result as? String
    }

    suspend fun searchForLocationWorkHistory(loc:String?, site: String?){
        // The check runs before the delete, so a null argument leaves existing history rows in
        // place.
        if(loc == null || site == null)throw IllegalArgumentException("loc string and siteid cannot be null.")
        withContext(Dispatchers.IO) {
            // Clears previous WOHISTORY rows whether the earlier fetch was by location or by
            // asset, since both share that type.
            workOrderCommandResponseDao.deleteOldFetch(WorkOrderType.WOHISTORY)

            val cmd = FetchWoHistoryCommand()
            cmd.location = loc
            cmd.siteId = site
            informerRepository.executeCommandSynchronous(cmd)

        }

    }

    /**
     * Only clears WOHISTORY rows and sends no command.
     */
    suspend fun deleteOldWorkHistory(){
        withContext(Dispatchers.IO) {
            workOrderCommandResponseDao.deleteOldFetch(WorkOrderType.WOHISTORY)

        }
    }

    /**
     * Same steps as searchForLocationWorkHistory, but keyed by asset number and with no null
     * check.
     */
    suspend fun searchForAssetWorkHistory(assetNum:String, siteId: String){
        withContext(Dispatchers.IO) {
            workOrderCommandResponseDao.deleteOldFetch(WorkOrderType.WOHISTORY)

            val cmd = FetchWoHistoryCommand()
            cmd.assetNum = assetNum
            cmd.siteId = siteId
            informerRepository.executeCommandSynchronous(cmd)
        }
    }

    /**
     * Null when the DAO finds no asset for that number and site.
     */
    suspend fun loadAsset(assetNum: String, siteId: String): Asset?{
        return withContext(Dispatchers.IO) {
             assetDao.loadAsset(assetNum, siteId)
        }
    }

    /**
     * Null when the DAO finds no location for that pair.
     */
    suspend fun loadLocation(location: String, siteId: String): Location? {
        return withContext(Dispatchers.IO) {
            locationDao.loadLocation(location, siteId)
        }
    }
}
