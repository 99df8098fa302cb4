/*
 * Holds the state of one work order detail screen. setWorkorder feeds a single LiveData, and every
 * per-order list (tasks, labor, materials, work logs, safety links, documents, reporter, priority)
 * is derived from it by switchMap, so changing the order re-queries all of them. Configuration
 * flags decide which tabs and add actions appear. Task status edits are kept in a map keyed by
 * task id, cycled locally, mirrored into a Bundle for saving and restoring, and turned into queued
 * UpdateTaskStatusCommand actions on submit. Timer availability combines configuration, forbidden
 * work order statuses and pending task changes.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.Constants
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase
import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase
import com.vallezo.informer.workmanagement.command.UpdateTaskStatusCommand
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.config.Priority
import com.vallezo.informer.workmanagement.config.PriorityRepository
import com.vallezo.informer.workmanagement.data.DocumentRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.SynonymDomainRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Person
import com.vallezo.informer.workmanagement.data.catalog.model.SynonymDomain
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * personRepository and priorityRepository are plain constructor parameters, not fields, so they
 * can only be used inside the property initializers below.
 */
class WODetailViewModel @Inject constructor(
        private val workorderRepository: WorkorderRepository,
        private val docsRepo: DocumentRepository,
        personRepository: PersonRepository,
        private val synonymDomainRepository: SynonymDomainRepository,
        val businessCase: WoDetailBusinessCase,
        private val docsBusinessCase: AttachDocumentBusinessCase,
        internal val configRepository: ConfigRepository,
        private val informer: InformerRepository,
        priorityRepository: PriorityRepository,
        private val resources: StringResourceProvider,
        private val timerRepository: TimerRepository

    ) : ViewModel() {



    /**
     * Has no value until setWorkorder runs, so the switchMap-derived properties do not call their
     * lookup functions before then.
     */
    private val _workorder = MutableLiveData<WorkOrder?>()
    val workorder : LiveData<WorkOrder?> = _workorder

    /**
     * Uses setValue, so this must be called on the main thread; every derived LiveData then
     * switches to queries for the new order.
     */
    fun setWorkorder(wo: WorkOrder) {
        _workorder.value = wo
    }

    val woAndFailure = workorderRepository.deriveWoAndFailureFromWoLD(workorder)
    /**
     * When there is no order, or the repository returns null, this switches to a fresh value-less
     * LiveData, so observers see nothing rather than the previous order's tasks.
     */
    val woTasks = workorder.switchMap { wo ->
        if (wo != null) workorderRepository.lookupTasksForWoLD(wo) ?: emptyLiveData() else {
            emptyLiveData()
        }
    }

    /**
     * Rebuilt on each access, with tabs in a fixed order; for example, with tasks and docs enabled
     * and hazards off, the result is Details, Tasks, Actuals, Docs. Fragments are created only
     * when a tab's lambda is invoked.
     */
    val woTabs : List<WoDetailTab>
        get() {
            val ret = mutableListOf<WoDetailTab>()
            ret.add(WoDetailTab(resources.getString(R.string.details), { WoDetailPrimaryFragment.create() }))
            if (configRepository.tasksEnabled) {
                ret.add(WoDetailTab(resources.getString(R.string.tasks), { WoDetailTaskFragment.create() }))
            }
            if (configRepository.enableHazards) {
                ret.add(WoDetailTab(resources.getString(R.string.hazards), { WoDetailSafetyLinkFragment.create() }))
            }
            ret.add(WoDetailTab(resources.getString(R.string.actuals), { WoDetailActualsFragment.create() }))
            if (configRepository.enableDocs) {
                ret.add(WoDetailTab(resources.getString(R.string.docs), { WoDetailDocsFragment.create() }))
            }

            return ret
        }


    val workLogsEnabled
        get() = configRepository.enableWorkLogs

    val showAssetOperational
        get() = configRepository.showAssetOperational

    val laborEnabled
        get() = configRepository.enableLabor

    val materialEnabled
        get() = configRepository.enableMaterials

    val docsEnabled
        get() = configRepository.enableDocs

    val serviceRequestEnabled
        get() = configRepository.allowCreateServiceRequest

    val createWoEnabled
        get() = configRepository.createWorkOrderAllowed

    val createQuickReportEnabled
        get() = configRepository.allowCreateQuickReport

    val failureReportsEnabled
        get() = configRepository.enableFailureReporting

    val timerAllowed
        get() = configRepository.allowTimer

    val allowRedlining
        get() = configRepository.allowRedlining

    /**
     * True if at least one of these six flags is set; quick report, failure reporting and timer
     * flags are not part of it.
     */
    val anyAddActionsEnabled
        get() = workLogsEnabled || docsEnabled || materialEnabled || laborEnabled || createWoEnabled ||
            serviceRequestEnabled

    val timerInfoLiveData = timerRepository.getTimerInfoLiveData()

    val woLabor = workorder.switchMap { wo ->
        if (wo != null) workorderRepository.lookupLaborForWoLD(wo) ?: emptyLiveData() else {
            emptyLiveData<List<LabTrans>>()
        }
    }

    /**
     * No order, an order without reportedBy, and a person lookup returning null all fall back to
     * an empty LiveData.
     */
    val woReportedBy = workorder.switchMap {wo ->

        if (wo != null) {
            wo.reportedBy?.let {
                personRepository.findPerson(it) ?: emptyLiveData<Person>()
            } ?: emptyLiveData<Person>()
        } else {
            emptyLiveData<Person>()
        }
    }


    val workOrderMaterials = workorder.switchMap { wo ->
        if (wo != null) workorderRepository.lookUpMaterialsUseForWorkOrder(wo) ?: emptyLiveData() else emptyLiveData()
    }

    val workLogs = workorder.switchMap { wo ->
        if (wo != null) workorderRepository.lookupWorkLogsForWoLD(wo) ?: emptyLiveData() else emptyLiveData()
    }

    val woSafetyAndPrecaution = workorder.switchMap {workorder->
        if (workorder != null) workorderRepository.lookupSafetyLinks(workorder) ?: emptyLiveData()
        else emptyLiveData()
    }

    /**
     * Each emission wraps every DocLink in a new DocLinkWithFile with no file and broken false, so
     * a file resolved earlier by getFileForDocLink is not carried over when the list emits again.
     */
    val woDocuments = workorder.switchMap { wo ->
        if (wo != null) workorderRepository.lookupDocLinksForWoLD(wo) ?: emptyLiveData() else emptyLiveData()
    }.map {
        it.map { DocLinkWithFile(it) }
    }


    /**
     * Fills in the wrapper in place; the Bindable setters notify bound views. broken is only ever
     * set to true here, never cleared.
     */
    suspend fun getFileForDocLink(docLinkWithFile: DocLinkWithFile) {
        docLinkWithFile.file = docsRepo.getFileForDoclink(docLinkWithFile.docLink)
        if (docLinkWithFile.file == null) {
            docLinkWithFile.broken = true
        }
    }

    /**
     * The liveData builder runs the priority lookup in a coroutine once the result is observed and
     * emits a single value.
     */
    val priority = workorder.switchMap { wo ->
        if (wo != null && wo.priority != null) {
            liveData { emit(priorityRepository.lookupPriority(wo.priority!!)) }
        } else {
            emptyLiveData<Priority>()
        }
    }

    val statusConfigurations = configRepository.statusConfig

    val taskStatusConfiguration = configRepository.taskStatusConfiguration

    /**
     * Publishes only once both the order and the forbidden location statuses are known; a change
     * in either source recomputes. Statuses with a null value are dropped before calling the
     * business case, and postValue delivers the result asynchronously.
     */
    val assetActions = MediatorLiveData<List<AssetLocationAction>>().apply {
        var myStatuses: List<SynonymDomain>? = null;

        fun publish() {
            val wo = workorder.value
            val statuses = myStatuses
            if (wo != null && statuses != null) {
                postValue(businessCase.getAssetActions(wo, statuses.mapNotNull { it.value }))
            }
        }

        addSource(workorder) {publish()}
        addSource(synonymDomainRepository.getForbiddenLocationStatuses()) {
            myStatuses = it
            publish()
        }
    }

    /**
     * Same two-source pattern as assetActions, also fed by the forbidden location statuses, but
     * producing location actions.
     */
    val locationActions = MediatorLiveData<List<AssetLocationAction>>().apply {
        var myStatuses: List<SynonymDomain>? = null;

        fun publish() {
            val wo = workorder.value
            val statuses = myStatuses
            if (wo != null && statuses != null) {
                postValue(businessCase.getLocationActions(wo, statuses.mapNotNull { it.value }))
            }
        }

        addSource(workorder) {publish()}
        addSource(synonymDomainRepository.getForbiddenLocationStatuses()) {
            myStatuses = it
            publish()
        }
    }
    /**
     * map of Task id to the status
     */
    private val _taskStatusChangesLiveData = MutableLiveData<HashMap<Long, TaskStatusChange>>(hashMapOf())
    /**
     * The underlying HashMap is mutated in place and then reassigned to this LiveData so observers
     * are notified.
     */
    val taskStatusChangesLiveData : LiveData<HashMap<Long, TaskStatusChange>> = _taskStatusChangesLiveData

    /**
     * An empty map yields false; otherwise true as soon as one entry counts as a change according
     * to the business case.
     */
    val hasStatusChangesLiveData = taskStatusChangesLiveData.map { taskStatusChanges ->
        taskStatusChanges.values.any { taskstatusChange ->
             businessCase.hasStatusChange(taskstatusChange)
        }
    }

    /**
     * Counts the configurations whose fromStatuses contain the order's status; for example, with
     * three configurations of which two list status S, an order in S gives 2.
     */
    fun getAvailableStatusChanges(wo: WorkOrder): Int {
        return statusConfigurations.filter { config->
            config.fromStatuses.contains(wo.status)
        }.size
    }

    /**
     * Starts from the allowTimer flag and turns it off if the order's status is a forbidden timer
     * status or any task has a pending status change. myStatuses starts empty, so until the
     * statuses load only the flag and pending changes count; a missing order has a null status,
     * which never matches.
     */
    private val _timerAllowedLiveData = MediatorLiveData<Boolean>().apply {

        var myStatuses : List<SynonymDomain> = emptyList()

        fun publish() {
            var allowed = configRepository.allowTimer

            if (allowed) {
                val statuses : List<String> = myStatuses.mapNotNull { it.value }
                //wo
                val woval = workorder.value
                val woStatus = woval?.status
                if (statuses.contains(woStatus)) {
                    allowed = false;
                }
                //tasks
                if (hasStatusChangesLiveData.value == true) {
                    allowed = false
                }
            }

            postValue(allowed)
        }

        addSource(workorder) {
            publish()
        }
        addSource(hasStatusChangesLiveData) {
            publish()
        }
        addSource(synonymDomainRepository.getForbiddenTimerStatuses()) {
            myStatuses = it
            publish()
        }
    }

    val timerAllowedLiveData : LiveData<Boolean> = _timerAllowedLiveData

    /**
     * Prefers the currently shown order and falls back to a lookup by local id; returns false,
     * after logging, only when that lookup finds nothing.
     */
    suspend fun uploadPhoto(filePath: String, wolocalId: Long) : Boolean {

        val wo = workorder.value
        if (wo != null) {
            docsRepo.uploadPhoto(filePath, wo)
            return true
        } else  {
            // no current work order, look it up by its local id
            val thiswo = workorderRepository.lookupWorkOrderByLocalId(wolocalId)
            if (thiswo == null) {
                Constants.INFORMER_APP_LOGGER.error("Unable to find work order for wolocalid $wolocalId. Could not save photo.")
                return false
            } else {
                docsRepo.uploadPhoto(filePath, thiswo)
                return true
            }
        }
    }

    suspend fun buildFileName(uri: Uri, cr: ContentResolver) : String {
        return docsBusinessCase.buildFileName(uri, cr)
    }

    /**
     * Passes the repository's nullable Int result through unchanged.
     */
    suspend fun copyFileIntoAppStorage(uri:Uri, cr: ContentResolver, newFilePath: String) : Int? {
        return docsRepo.copyFileIntoAppStorage(uri, cr, newFilePath)
    }

    /**
     * Unlike uploadPhoto, there is no fallback: this throws IllegalStateException when no order
     * has been set.
     */
    suspend fun uploadFile(filePath: String) {
        val wo = workorder.value ?: throw IllegalStateException("workorder was null.")
        docsRepo.uploadFile(filePath, wo)

    }

    /**
     * Returns null when the change is allowed, otherwise a message naming the status; a task with
     * a null status throws at the !!.
     */
    fun canChangeStatus(t: Task) : String? {
        if (!taskStatusConfiguration.canChangeStatus(t.status!!)) {
            return resources.getString(R.string.cannot_change_task_status, t.status!!)
        }
        return null
    }

    /**
     * The first call for a task creates an entry whose initStatus and toStatus are the task's
     * current status, then advances it; later calls advance from the previous toStatus. For
     * example, with getNextStatus(A) = B, a task in A becomes A to B, and a second call moves it
     * to getNextStatus(B). Reassigning the same map makes setValue notify observers.
     */
    fun cycleTaskStatus(t: Task) {
        val statuses = taskStatusChangesLiveData.value ?: hashMapOf()
        val taskStatusChange = statuses[t.id] ?: TaskStatusChange(t.status!!, t.id).also{
            statuses[t.id] = it
        }

        taskStatusChange.toStatus = businessCase.getNextStatus(taskStatusChange.toStatus)

        _taskStatusChangesLiveData.value = statuses
    }

    /**
     * Runs on the IO dispatcher, hence postValue. Each changed entry becomes a queued command
     * carrying the task id, target status, current date and memo. Setting initStatus to toStatus
     * makes the entry no longer count as a change, which clears hasStatusChangesLiveData and can
     * re-enable the timer; entries stay in the map.
     */
    suspend fun submitTaskStatusChanges() {
        withContext(Dispatchers.IO) {
            val statuses = _taskStatusChangesLiveData.value

            for (status in statuses ?: emptyMap<Long, TaskStatusChange>()) {
                if (businessCase.hasStatusChange(status.value)) {
                    val cmd = UpdateTaskStatusCommand()
                    cmd.taskWorkOrderId = status.key
                    cmd.status = status.value.toStatus
                    cmd.statusDate = Date()

                    cmd.memo = status.value.memo
                    cmd.commandDescription = resources.getString(R.string.task_status_update_to, cmd.status)
                    val action = CommandAction(cmd)
                    informer.queueAction(action)

                    status.value.initStatus = status.value.toStatus
                }
            }
            _taskStatusChangesLiveData.postValue(statuses)
        }
    }



   /**
    * Returns a message when either the number or the id is missing. Otherwise it launches the
    * start in viewModelScope and returns null right away, before the timer has actually started.
    */
   fun startTimer(wonum: String?, workorderId: Long?, type: TimerType) : String? {

       return if (wonum == null) {
           resources.getString(R.string.wo_not_found)
       } else if (workorderId == null) {
           resources.getString(R.string.wo_not_found)
       } else {
           viewModelScope.launch {
               timerRepository.startTimer(wonum, workorderId, type)
           }
           null
       }
   }

    /**
     * Stores one nested bundle per entry under "taskchange" plus the task id; for example, task 42
     * uses the key "taskchange42", the prefix updateFromBundle filters on.
     */
    fun saveToBundle() : Bundle {
        val bundle = Bundle()

        taskStatusChangesLiveData.value?.forEach {
            bundle.putBundle("taskchange${it.key}", it.value.toBundle())
        }

        return bundle
    }

    /**
     * Merges restored entries into the current map, replacing any with the same task id and
     * skipping nested bundles that fromBundle rejects. The map is reassigned even for a null
     * bundle, so observers are notified either way.
     */
    fun updateFromBundle(bundle: Bundle?) {
        val statuses = taskStatusChangesLiveData.value ?: hashMapOf()
        if (bundle != null) {
            bundle!!.keySet()
                .filter { it.startsWith("taskchange") }
                .map { bundle.getBundle(it)}
                .forEach {
                    if (it != null) {
                        val tc = TaskStatusChange.fromBundle(it)
                        if (tc != null) {
                            statuses[tc.taskid] = tc
                        }
                    }
                }
        }

        _taskStatusChangesLiveData.value = statuses
    }


    /**
     * Wraps a DocLink for data binding so the resolved file and the broken flag can update the
     * bound views after the list is shown.
     */
    class DocLinkWithFile(var docLink: DocLink) : BaseObservable() {
        // generated binding id of "file"
        @Bindable var file: File? = null
        set(v) {field = v; notifyPropertyChanged(64)}

        // generated binding id of "broken"
        @Bindable var broken: Boolean = false
        set(v) {field = v; notifyPropertyChanged(20)}
    }

    /**
     * Returns a new LiveData each call that never holds a value, so its observers receive nothing.
     */
    internal fun <T> emptyLiveData(): LiveData<T> = MutableLiveData<T>()


    /**
     * Pairs a task id with the status it had (initStatus) and the status it is being moved to
     * (toStatus). toStatus starts equal to initStatus, and the business case decides whether the
     * pair counts as a change.
     */
    class TaskStatusChange(var initStatus: String, val taskid: Long) : BaseObservable()  {
        // generated binding id of "toStatus"
        @Bindable var toStatus = initStatus
        set(v) {field = v; notifyPropertyChanged(157)}

        @Bindable var memo = ""

        // Writes all four fields under the private keys that fromBundle reads back.
        fun toBundle() : Bundle {
            val retBundle = Bundle()
            retBundle.putString(KEY_TOSTATUS, toStatus)
            retBundle.putString(KEY_INITSTATUS, initStatus)
            retBundle.putString(KEY_MEMO, memo)
            retBundle.putLong(KEY_TASKID, taskid)
            return retBundle
        }

        companion object {
            private const val KEY_INITSTATUS = "initstatus"
            private const val KEY_TOSTATUS = "tostatus"
            private const val KEY_TASKID ="tasklocalid"
            private const val KEY_MEMO = "memo"

            /**
             * Returns null when initstatus is absent. A missing tostatus falls back to the initial
             * status, a missing memo to empty, and a missing task id to 0, the getLong default.
             */
            fun fromBundle(b: Bundle) : TaskStatusChange? {
                val init = b.getString(KEY_INITSTATUS) ?: return null
                return TaskStatusChange(b.getString(KEY_INITSTATUS) ?: "", b.getLong(KEY_TASKID)).apply {
                    toStatus = b.getString(KEY_TOSTATUS)  ?: init
                    memo = b.getString(KEY_MEMO) ?: ""
                }
            }
        }
    }

}
