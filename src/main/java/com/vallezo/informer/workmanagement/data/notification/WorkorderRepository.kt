/*
 * Reads and writes work orders and their child records (tasks, labor, work logs, doc links,
 * materials, failure reports, safety links) through the DAOs exposed by InformerRepository, which
 * ORMLite query builders drive. Suspend methods move each DAO call onto Dispatchers.IO with
 * withContext. The LD variants run the same queries inside workorderLiveData blocks, so observers
 * get each result as a single emission. Failure reports carry a valid flag, and
 * lookupFailureReport merges the valid ones with the work order's own failure class into a
 * WoAndFailure. The class holds no mutable state of its own, so any instance Dagger reuses behaves
 * the same.
 */
package com.vallezo.informer.workmanagement.data.notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.notificationLiveData
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.FailureReport
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import dagger.Reusable
import java.sql.SQLException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class WorkorderRepository @Inject constructor(
    private val androidContext: Context,
    private val informer: InformerRepository
) {
    companion object {
        /**
         * Work orders in these statuses are left out of both the list query and the count query.
         */
        val EXCLUDED_STATUSES = listOf("COMP")
    }

    /**
     * orderBy is a column name passed straight to the builder, and ascending picks its direction.
     */
    internal suspend fun fetchAllWorkOrders(category: String, orderBy: String, ascending: Boolean): List<WorkOrder> = withContext(Dispatchers.IO) {
        if ( category.isBlank() ) {
            informer.workOrderDao().queryBuilder()
                .orderBy(orderBy, ascending)
                .where().notIn("status", EXCLUDED_STATUSES)
                .query()
        } else{
            // A non-blank category is a SQL condition given to raw(). and(2) then joins it with
            // the status filter, so rows must satisfy both.
            informer.workOrderDao().queryBuilder()
                .orderBy(orderBy, ascending)
                .where().notIn("status", EXCLUDED_STATUSES).raw(category).and(2)
                .query()
        }
    }

    fun fetchAllWorkOrdersLD(category: String, orderBy: String, ascending: Boolean): LiveData<List<WorkOrder>> =
        workorderLiveData {
            emit(fetchAllWorkOrders(category, orderBy, ascending))
        }

    fun fetchWorkOrderCountForCategoryLD(category: String = ""): LiveData<String> =
        workorderLiveData {
            // The count comes back as a String, for example "12", ready for display.
            val where = informer.workOrderDao().queryBuilder()
                .where()
                .notIn("status", EXCLUDED_STATUSES)
            // A blank category would leave an empty raw clause in the SQL
            val counters = if (category.isBlank()) where.countOf() else where.and()
                .raw(category)
                .countOf()
            emit(counters.toString())
        }

    suspend fun lookupWorkOrderByLocalId(localId: Long): WorkOrder? = withContext(Dispatchers.IO) {
        // queryForFirst gives null when no row has this local id.
        informer.workOrderDao().queryBuilder().where().eq("localid", localId).queryForFirst()
    }

    fun lookupWorkOrderByLocalIdLD(localId: Long): LiveData<WorkOrder?> =
        workorderLiveData {
            emit(lookupWorkOrderByLocalId(localId))
        }

    suspend fun lookupWorkOrderByMaximoId(workorderId: Long): WorkOrder? = withContext(Dispatchers.IO) {
        // This matches the "id" column, not the "localid" column used by lookupWorkOrderByLocalId.
        informer.workOrderDao().queryBuilder().where().eq("id", workorderId).queryForFirst()
    }

    suspend fun lookupWorkOrder(siteId: String, wonum: String): WorkOrder? = withContext(Dispatchers.IO) {
        // and(2) combines the siteid and wonum clauses, so both must match.
        informer.workOrderDao().queryBuilder().where().eq("siteid", siteId).eq("wonum", wonum).and(2).queryForFirst()
    }

    fun lookUpMaterialsUseForWorkOrder(workOrder: WorkOrder): LiveData<List<MatUseTrans>> =
        workorderLiveData {
            // Unlike the other queries, this one runs directly in the LiveData block with no
            // withContext, relying on the block's IO default.
            emit(informer.materialsDao().queryBuilder().where().eq("workorder", workOrder.id).query())
        }

    suspend fun updateWo(wo: WorkOrder): Int = withContext(Dispatchers.IO) {
        informer.workOrderDao().update(wo)
    }

    suspend fun createWorkLog(workLog: WorkLog) {
        withContext(Dispatchers.IO){
            informer.worklogDao().create(workLog)
        }
    }

    suspend fun deleteWorkLog(workLog: WorkLog) {
        withContext(Dispatchers.IO) {
            informer.worklogDao().delete(workLog)
        }
    }

    /**
     * Get Address
     */
    suspend fun lookupServiceAddress(workorder: WorkOrder): ServiceAddress? = withContext(Dispatchers.IO) {
        informer.serviceAddressDao().queryBuilder().where().eq("workorder", workorder.id).queryForFirst()
    }

    suspend fun lookupFailureReport(wo: WorkOrder?) = withContext(Dispatchers.IO) {
        // The result stays null when wo is null, so callers then get WoAndFailure(null, null).
        var fri: FailureReportInfo? = null
        if ( wo != null ){
            fri = FailureReportInfo()
            fri.failureClass = wo.failureCode
            fri.failureClassDesc = wo.failureDescription
            // Only reports still flagged valid count. Their rows arrive in query order, and a
            // later row of the same type overwrites an earlier one; types other than CAUSE, REMEDY
            // and PROBLEM are ignored.
            informer.failureDao().queryBuilder().where()
                .eq("workorder", wo.id).and().eq("valid", true)
                    .forEach { failureReport ->
                        when(failureReport.type){
                            "CAUSE" -> {
                                fri.causeCode = failureReport.failureCode
                                fri.causeDesc = failureReport.description
                            }
                            "REMEDY" -> {
                                fri.remedyCode = failureReport.failureCode
                                fri.remedyDesc = failureReport.description
                            }
                            "PROBLEM" -> {
                                fri.problemCode = failureReport.failureCode
                                fri.problemDesc = failureReport.description
                            }
                            else -> {}
                        }
                    }
        }
        WoAndFailure(wo, fri)
    }

    fun deriveWoAndFailureFromWoLD(woLD: LiveData<WorkOrder?>) : LiveData<WoAndFailure> =
        Transformations.switchMap(woLD) { wo ->
            liveData(Dispatchers.IO) {
                emit(lookupFailureReport(wo))
            }
        }

    fun lookupSafetyLinks(wo: WorkOrder) =
        liveData(Dispatchers.IO){
            // Each safety link is paired with its hazard precautions, one extra query per link.
            // For example, three links cost four queries.
            emit(informer.safetyLinkDao().queryBuilder().where().eq("workorder", wo.id).query()
                .map {safetyLink ->
                    SafetyAndPrecaution(safetyLink,
                        informer.hazardPrecautionDao().queryBuilder().where().eq("safetylink", safetyLink.id)
                            .query())
                })
        }

    suspend fun loadWorkorderByLocalid(localid: Long): WorkOrder? = withContext(Dispatchers.IO) {
        informer.workOrderDao().queryBuilder().where().eq("localid", localid).queryForFirst()
    }


    internal suspend fun updateFailureReportForWo(wo: WorkOrder, valid: Boolean) = withContext(Dispatchers.IO) {
        val failureDao = informer.failureDao()
        // Only reports currently flagged valid are selected, and each selected one is rewritten
        // one row at a time with the given flag.
        failureDao.queryBuilder().where()
            .eq("workorder", wo.id).and().eq("valid", true)
            .forEach { failureReport ->
                failureReport.valid = valid
                failureDao.update(failureReport)
            }
    }

    suspend fun invalidateFailureReportsForWo(wo: WorkOrder) {
        // Afterwards lookupFailureReport no longer sees this order's reports.
        updateFailureReportForWo(wo, false)
    }

    suspend fun validateFailureReportsForWo(wo: WorkOrder) {
        updateFailureReportForWo(wo, true)
    }

    suspend fun deleteFailureReport(id: Long): Int {
        return informer.failureDao().deleteById(id)
    }

    @Throws(SQLException::class)
    suspend fun createFailureReportForWo(wo: WorkOrder, failureCode: String, description: String?, type: String) : Long {
        val frNew = FailureReport()
        frNew.workorder = wo
        frNew.failureCode = failureCode
        frNew.description = description
        frNew.type = type
        // The localId is read from frNew after create() has stored it.
        informer.failureDao().create(frNew)
        return frNew.localId
    }

    fun lookupTasksForWoLD(wo: WorkOrder): LiveData<List<Task>> =
        workorderLiveData {
            // apply configures the builder's where clause and ordering in place before query()
            // runs it. Tasks come back in ascending wosequence.
            val queryRes = informer.taskDao().queryBuilder().apply {
                where().eq("workorder", wo.id)
                orderBy("wosequence", true)
            }.query()
            emit(queryRes)
        }

    suspend fun lookupTaskByTaskId(taskWoId: Long) =
        informer.taskDao().queryBuilder().where().eq("workorderid", taskWoId)
            .queryForFirst()

    suspend fun updateTask(t: Task): Int = withContext(Dispatchers.IO) {
        informer.taskDao().update(t)
    }

    fun lookupTasksForWoLD(wo: WorkOrder, statusBlacklist: List<String>): LiveData<List<Task>> =
        workorderLiveData {
            val queryRes = informer.taskDao().queryBuilder().apply {
                where().eq("workorder", wo.id).and().notIn("status", statusBlacklist)
                orderBy("wosequence", true)
            }.query()
            emit(queryRes)
        }

    /**
     * Returns list of LabTrans for Work Order
     */
    fun lookupLaborForWoLD(wo: WorkOrder): LiveData<List<LabTrans>> =
        workorderLiveData {
            emit(informer.labTransDao().queryBuilder().apply {
                where().eq("workorder", wo.id)
                // Labor entries are sorted by start date, oldest first.
                orderBy("startDate", true)
            }.query())
        }

    fun lookupWorkLogsForWoLD(wo: WorkOrder): LiveData<List<WorkLog>> =
        workorderLiveData {
            emit(informer.worklogDao().queryBuilder().apply {
                where().eq("workorder", wo.id)
                // Work logs are sorted by createdate, oldest first.
                orderBy("createdate", true)
            }.query())
        }

    suspend fun lookUpWorkLogByLocalId(id: Long): WorkLog? = withContext(Dispatchers.IO) {
        informer.worklogDao().queryBuilder().where().eq("localid", id).queryForFirst()
    }

    fun lookupDocLinksForWoLD(wo: WorkOrder): LiveData<List<DocLink>> =
        workorderLiveData{
            emit(lookupDocLinksForWo(wo))
        }

    suspend fun lookupDocLinksForWo(wo: WorkOrder): List<DocLink> = withContext(Dispatchers.IO){
        informer.docLinkDao().queryBuilder().apply {
            where().eq("workorder", wo.id)
            // Doc links are sorted by changedate ascending. The LD variant emits exactly this
            // list.
            orderBy("changedate", true)
        }.query()
    }

    /**
     * Returns a live data tied to the IWMFRAMEWORK workorder notifications. Its block runs on IO, so
     * a query follows its DAO's check at once: a sign-out can close the database in between when
     * the query waits for the main thread.
     */
    fun <T:Any?> workorderLiveData(coroutineContext: CoroutineContext = Dispatchers.IO,
                                   block: suspend LiveDataScope<T>.() -> Unit): LiveData<T>
    =
        notificationLiveData(androidContext, "IWMFRAMEWORK", "WORKORDER", coroutineContext, block)

    suspend fun updateId(wo: WorkOrder, recordid: Long) : Int = withContext(Dispatchers.IO) {
        // The DAO's updateId changes the stored id of wo's row to recordid.
        informer.workOrderDao().updateId(wo, recordid)
    }

    suspend fun getNextNewWoMarker(): Long = withContext(Dispatchers.IO) {
        // Counts the rows whose id is at most zero and adds one. For example, with no such rows it
        // returns 1, and with rows of id 0 and -1 it returns 3.
        informer.workOrderDao().queryBuilder().setCountOf(true).where().le("id", 0).countOf()+1
    }

    suspend fun createWo(wo: WorkOrder): Int = withContext(Dispatchers.IO) {
        // Returns the DAO's count of rows created.
        informer.workOrderDao().create(wo)
    }
}
