/*
 * Holds the state for creating a quick report: site, location, asset, optional parent work order,
 * hours worked, failure codes and attached files, and turns it into a chain of commands. Site,
 * location, asset and parent are kept in workOrderInfo, while hours and failure choices are kept
 * in quickRepoInfo. The location and asset paged lists are rebuilt from workOrderInfo each time it
 * emits. Attached files are copied into app storage and tracked in filesList, which docFiles
 * republishes. fireCreateWoCommand validates through the business case, then runs
 * createAndFireCommand on the IO dispatcher, and any failure is reported through errorLiveData.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.vallezo.informer.workmanagement.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase
import com.vallezo.informer.workmanagement.businesscase.CreateQuickReportBusinessCase
import com.vallezo.informer.workmanagement.command.AddActualLaborCommand
import com.vallezo.informer.workmanagement.command.AssignWorkOrderCommand
import com.vallezo.informer.workmanagement.command.ChangeStatusCommand
import com.vallezo.informer.workmanagement.command.CreateWorkOrderCommand
import com.vallezo.informer.workmanagement.command.RecordFailureReportCommand
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.DocumentRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.CreatedQuickReportInfo
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.ui.ErrorLiveData
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListHelper
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * informerBinding executes every command and supplies the user site and labor code; userRepository
 * is used only for the user id in the assignment step.
 */
class CreateQuickReportViewModel @Inject constructor(
        private val resources: StringResourceProvider,
        private val locationRepository: LocationRepository,
        private val docsRepo: DocumentRepository,
        private val assetRepository: AssetRepository,
        private val workorderRepository: WorkorderRepository,
        internal val informerBinding: InformerRepository,
        private val businessCase: CreateQuickReportBusinessCase,
        private val docsBusinessCase: AttachDocumentBusinessCase,
        private val userRepository: InformerRepository,
        private val configRepository: ConfigRepository,
        private val failureListRepository: FailureListRepository
) : ViewModel() {


    /**
     * Once true, setParentLocalId returns at once. restoreState sets it as well, so a restored
     * screen does not reload the parent work order over the restored values.
     */
    var parentIdAlreadySet: Boolean = false

    private val _errorLiveData = ErrorLiveData()
    val errorLiveData: LiveData<Throwable?> = _errorLiveData

    /**
     * Emits filesList itself rather than a copy. createAndFireCommand reads docFiles.value to
     * decide which files to upload.
     */
    val docFiles: MutableLiveData<List<DocObj>> = MutableLiveData()
    val filesList: MutableList<DocObj> = mutableListOf()

    /**
     * Turns each emission of docFiles into its size as text, so three attached files give "3".
     * Nothing is emitted before the first file is attached, because docFiles starts without a
     * value.
     */
    val attachmentCountLD: LiveData<String> = Transformations.switchMap(docFiles) {
        val count = it.size.toString()
        MutableLiveData(count)
    }

    val workOrderInfo: CreatedWoInfo = CreatedWoInfo()
    /**
     * Filled by the init block on the IO dispatcher with postValue. Until that lands,
     * _laborCode.value is null, and null is what the labor command receives.
     */
    private val _laborCode: MutableLiveData<String> = MutableLiveData()


    init {
        viewModelScope.launch(Dispatchers.IO) {
            val userProfile = informerBinding.getCurrentUserProfile()
            _laborCode.postValue(userProfile.laborCode)
        }
    }

    val quickRepoInfo: CreatedQuickReportInfo = CreatedQuickReportInfo()

    /**
     * Loaded once, when the view model is created.
     */
    val siteListLiveData: LiveData<List<String>> =
            locationRepository.loadSites()

    /**
     * A null site or null search text becomes an empty string before the query is made.
     */
    val locationLiveData: LiveData<PagedList<Location>> =
            Transformations.switchMap(workOrderInfo.asLiveData()) {
                val site = it.site ?: ""
                val locationSearch = it.locationSearch ?: ""

                LivePagedListBuilder<Int, Location>(locationRepository.loadLocationsForSite(site, locationSearch), Constants.PAGE_SIZE).build()
            }

    /**
     * When a location is set, only that location's assets are listed; otherwise the whole site's
     * assets are listed, with an empty string for a missing site. assetSearch is passed on
     * unchanged and may be null.
     */
    val assetsLiveData: LiveData<PagedList<Asset>> =
            Transformations.switchMap(workOrderInfo.asLiveData()) {
                val assetSearch = it.assetSearch
                val date =
                        it.location?.let { loc ->
                            assetRepository.loadAssetsForLocation(loc, assetSearch)
                        } ?: assetRepository.loadAssetsForSite(it.site ?: "", assetSearch)
                LivePagedListBuilder<Int, Asset>(date, Constants.PAGE_SIZE).build()
            }


    /**
     * Read from configRepository on every access, like enableDocs and enableLabor below, so config
     * changes show up without recreating the view model.
     */
    val enableFailureReporting: Boolean
        get() = configRepository.enableFailureReporting


    val enableDocs: Boolean
        get() = configRepository.enableDocs

    val enableLabor: Boolean
        get() = configRepository.enableLabor


    /**
     * viewModelScope runs on the main thread by default, which is why setValue can be used for the
     * error here.
     */
    fun loadUserSite() {
        viewModelScope.launch {
            try {
                workOrderInfo.site = informerBinding.loadUserSite()
            } catch (ex: Exception) {
                _errorLiveData.setValue(ex)
            }
        }
    }

    /**
     * Only copies the four selections into quickRepoInfo; nothing is sent until
     * createAndFireCommand runs.
     */
    fun updateFailureReport(bindings: FailureListHelper.Bindings
    ) {
        quickRepoInfo.chosenFailure = bindings.chosenFailure
        quickRepoInfo.chosenProblem = bindings.chosenProblem
        quickRepoInfo.chosenCause = bindings.chosenCause
        quickRepoInfo.chosenRemedy = bindings.chosenRemedy
    }

    /**
     * The asset is set at once, but a missing location arrives later, when the coroutine finishes.
     * A location the user already chose is kept, even if it differs from the asset's own location.
     */
    fun setAsset(asset: Asset) {
        workOrderInfo.asset = asset
        if (workOrderInfo.location == null) {
            viewModelScope.launch {
                val loc = locationRepository.loadLocationForAsset(asset)
                workOrderInfo.setLoc(loc, false)
            }
        }
    }

    /**
     * Validation runs before any command, so a failed check sends nothing. It returns false on a
     * validation error or on a CreateQuickReportException. postValue is used because this suspend
     * function may be called from any thread.
     */
    suspend fun fireCreateWoCommand(): Boolean {
        try {
            businessCase.validateInfo()
            createAndFireCommand()
        } catch (e: Exception) {
            _errorLiveData.postValue(e)
            return false
        }
        return true
    }


    /**
     * Acts only on the first call. For example, a parentLocalId of 0 or null clears parentWo,
     * while a positive id loads the parent and copies its asset or location.
     */
    fun setParentLocalId(parentLocalId: Long?) {
        if (parentIdAlreadySet) {
            return
        }
        parentIdAlreadySet = true

        if (parentLocalId == null || parentLocalId <= 0) {
            workOrderInfo.parentWo = null
        } else {
            viewModelScope.launch {
                val info = workOrderInfo
                val wo = workorderRepository.loadWorkorderByLocalid(parentLocalId)
                wo?.also {
                    val assetnum = it.assetnum
                    // With no asset number on the parent, its location string is looked up
                    // instead. A parent with neither an asset nor a location leaves both fields
                    // untouched.
                    if (assetnum == null) {
                        if (it.location != null) {
                            val loc = locationRepository.loadLocationForSiteAndLocString(it.site
                                    ?: "", it.location ?: "")
                            info.setLoc(loc)
                        }
                    } else {
                        val asset = assetRepository.loadAssetByAssetNumAndSite(assetnum, it.site
                                ?: "")
                        // If the asset is not found locally, neither the asset nor the location is
                        // copied from the parent.
                        asset?.also { a ->
                            info.asset = a
                            val loc = locationRepository.loadLocationForAsset(a)
                            info.setLoc(loc, false)
                        }
                    }
                }
                // Assigned after asset and location, and assigned even when the lookup returned
                // null.
                info.parentWo = wo
            }
        }
    }

    /**
     * Uses direct assignment, so it must be called on the main thread.
     */
    fun clearError() {
        _errorLiveData.value = null
    }


    /**
     * The picked file is copied to filesDir, a path separator and the name built by
     * docsBusinessCase. For example, filesDir "/files" with the name "a.pdf" gives "/files/a.pdf".
     * Only after the copy succeeds is the path added to the list.
     */
    fun processAttachedFile(fileUri: String, filesDir: String, cr: ContentResolver) {
        viewModelScope.launch {
            try {
                val docFile = Uri.parse(fileUri)
                val fileName = docsBusinessCase.buildFileName(docFile, cr)
                val pathName = "${filesDir}${File.separator}$fileName"
                docsRepo.copyFileIntoAppStorage(docFile, cr, pathName)

                filesList.add(DocObj(pathName))
                // Republishing the same list makes attachmentCountLD recount.
                docFiles.setValue(filesList)
            } catch (ex: Exception) {
                _errorLiveData.setValue(ex)
            }
        }
    }


    // Creates the work order, approves it, records labor, failure report and documents,
    // then completes it and assigns it to the current user.
    internal suspend fun createAndFireCommand() {
        // Every command runs on the IO dispatcher in a fixed order. Any exception is wrapped in
        // CreateQuickReportException with a localized message and the original cause. Commands
        // sent before the failure are not undone here.
        withContext(Dispatchers.IO) {
            try {
                val createCommand = CreateWorkOrderCommand()
                createCommand.siteid = workOrderInfo.site
                createCommand.worklocation = workOrderInfo.location?.location
                createCommand.locationDescription = workOrderInfo.location?.description
                createCommand.assetNum = workOrderInfo.asset?.assetNum
                createCommand.assetDescription = workOrderInfo.asset?.description
                createCommand.woDescription = workOrderInfo.description
                createCommand.woparentIdLocal = workOrderInfo.parentWo?.localId
                createCommand.woparentid = workOrderInfo.parentWo?.workorderId
                createCommand.commandDescription = (resources.getString(R.string.command_create_work_order_description))
                informerBinding.executeCommand(createCommand)

                // clientId is read only after executeCommand has run. If it is null, or the new
                // work order cannot be found locally, the function returns with only the create
                // command sent and no error.
                val localId = createCommand.clientId
                if (localId != null) {
                    val newWo = workorderRepository.lookupWorkOrderByLocalId(localId)
                    if (newWo != null) {
                        val changeStatusCommand = ChangeStatusCommand(newWo)
                        // Approval is the only status change that sets a statusDate here.
                        changeStatusCommand.status = "APPR"
                        changeStatusCommand.statusDate = Date()
                        changeStatusCommand.commandDescription = resources.getString(R.string.command_update_status_description,
                                resources.getString(R.string.new_workorder),
                                changeStatusCommand.status
                        )
                        informerBinding.executeCommand(changeStatusCommand)

                        val hoursWorked = quickRepoInfo.hoursWorked

                        val hourd: Double = if (hoursWorked.isNullOrEmpty())
                            0.0
                        else hoursWorked.toDouble()


                        if (hourd > 0) {
                            val laborCommand = AddActualLaborCommand(newWo, laborcode = _laborCode.value)
                            laborCommand.regularhrs = hourd
                            val now = Date()
                            // Backdates the start by the hours, converted to whole minutes. For
                            // example, 1.5 hours gives 90 minutes, so start is now minus 5,400,000
                            // ms and finish is now.
                            val then = Date(now.time - TimeUnit.MINUTES.toMillis((hourd * 60).roundToLong()))
                            laborCommand.start = then
                            laborCommand.finish = now
                            laborCommand.commandDescription = resources.getString(R.string.command_add_labor_description,
                                    resources.getString(R.string.new_workorder),
                                    laborCommand.laborcode,
                                    hourd.toFloat()
                            )

                            informerBinding.executeCommand(laborCommand)
                        }


                        val chosenFailure = quickRepoInfo.chosenFailure
                        // A failure report is sent only when a failure with a description was
                        // chosen.
                        if (chosenFailure?.description != null) {

                            // The text joins the failure, problem, cause and remedy with ">"
                            // separators, using each item's string form, and skips null items. A
                            // failure and a cause alone give "failure>cause".
                            val failureReport = StringBuilder()
                            if (chosenFailure != null) {
                                failureReport.append(chosenFailure)
                            }

                            val chosenProblem = quickRepoInfo.chosenProblem
                            if (chosenProblem != null) {
                                failureReport.append(">$chosenProblem")
                            }

                            val chosenCause = quickRepoInfo.chosenCause
                            if (chosenCause != null) {
                                failureReport.append(">$chosenCause")
                            }

                            val chosenRemedy = quickRepoInfo.chosenRemedy
                            if (chosenRemedy != null) {
                                failureReport.append(">$chosenRemedy")
                            }

                            val failureReportCommand = RecordFailureReportCommand(newWo)
                            failureReportCommand.failureCode = chosenFailure?.failureCode
                            failureReportCommand.failureCodeDescription = chosenFailure?.description
                            failureReportCommand.problemCode = chosenProblem?.failureCode
                            failureReportCommand.problemCodeDescription = chosenProblem?.description
                            failureReportCommand.causeCode = chosenCause?.failureCode
                            failureReportCommand.causeCodeDescription = chosenCause?.description
                            failureReportCommand.remedyCode = chosenRemedy?.failureCode
                            failureReportCommand.remedyCodeDescription = chosenRemedy?.description
                            failureReportCommand.commandDescription = resources.getString(R.string.command_record_failure_report_description,
                                    resources.getString(R.string.new_workorder),
                                    failureReport)
                            informerBinding.executeCommand(failureReportCommand)
                        }

                        // Each entry with a non-null file is uploaded by its absolute path.
                        // Uploads finish before the work order is marked COMP.
                        docFiles.value?.forEach {
                            it.file?.also {
                                docsRepo.uploadFile(it.absolutePath, newWo)
                            }
                        }

                        // Unlike the APPR command, no statusDate is set here.
                        val completeStatusCommand = ChangeStatusCommand(newWo)
                        completeStatusCommand.status = "COMP"
                        completeStatusCommand.commandDescription = resources.getString(R.string.command_update_status_description,
                                resources.getString(R.string.new_workorder),
                                completeStatusCommand.status)
                        informerBinding.executeCommand(completeStatusCommand)

                        val assignWorkOrderCommand = AssignWorkOrderCommand(newWo)
                        // The profile is fetched again here rather than reusing the one loaded in
                        // init.
                        assignWorkOrderCommand.assignmentValue = userRepository.getCurrentUserProfile().userId
                        assignWorkOrderCommand.commandDescription = resources.getString(R.string.command_assign_work_order_description,
                                resources.getString(R.string.new_workorder),
                                assignWorkOrderCommand.assignmentValue)
                        informerBinding.executeCommand(assignWorkOrderCommand)
                    }
                }
            } catch (ex: Exception) {
                throw CreateQuickReportException(resources.getString(R.string.exception_create_qr), ex)
            }
        }
    }

    /**
     * Setting the flag synchronously makes any later setParentLocalId call a no-op. qrBundle is
     * applied only when woInfoBundle is present, and only after it. Both run in a coroutine, so
     * the restored values arrive after this method returns.
     */
    fun restoreState(woInfoBundle: Bundle?, qrBundle: Bundle?) {
        parentIdAlreadySet = true
        viewModelScope.launch {
            woInfoBundle?.also {
                workOrderInfo.updateFromBundle(it, assetRepository,
                        locationRepository, workorderRepository)
                qrBundle?.also {
                    quickRepoInfo.updateFromBundle(it, failureListRepository)
                }
            }
        }

    }


}
