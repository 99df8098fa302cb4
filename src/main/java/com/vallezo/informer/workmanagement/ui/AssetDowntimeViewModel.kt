/*
 * Drives a screen that either changes an asset's status or reports downtime for a work order,
 * exposing LiveData for the view to bind. setScreenType sets the title and which date/time widgets
 * show. displayDowntimeCodes replaces those widgets with the code list, and hideDowntimeCodes
 * restores them from the stored screen type. Picking or clearing a code updates downtimeCodeLD,
 * which assetDowntimeCodeText turns into display text. updateAssetDowntime needs setWorkorder
 * called first; it builds a ReportDowntimeCommand from the current values, queues it on the IO
 * dispatcher and signals exit, or publishes an error message.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.ReportDowntimeCommand
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain
import com.vallezo.informer.workmanagement.data.catalog.repositories.ALNDomainRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.usecase.CreateCommandException
import com.vallezo.informer.workmanagement.usecase.CreateDowntimeCommandBusinessCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class AssetDowntimeViewModel @Inject constructor(
    private val informer: InformerRepository,
    private val resources: StringResourceProvider,
    alnDomainRepository: ALNDomainRepository
) : ViewModel() {
    enum class ScreenType {
        CHANGE_ASSET_STATUS, REPORT_DOWNTIME
    }

    private val createDowntimeCmdUseCase = CreateDowntimeCommandBusinessCase()

    val workOrderLD = MutableLiveData<WorkOrder?>()

    /**
     * Holds the ALN domain values under "DOWNCODE", offered to the user as downtime codes.
     */
    val allALNDomains: LiveData<List<ALNDomain>> = alnDomainRepository.findALNDomainValues("DOWNCODE")

    /**
     * Click listeners are wrapped in LiveData so the layout can bind them like any other
     * observable value.
     */
    val onClickDowntimeCodeLD = MutableLiveData(View.OnClickListener { displayDowntimeCodes() })
    val onClickOperationalCheckboxLD = MutableLiveData(View.OnClickListener { toggleOperational() })
    val onClickClearDowntimeCodeLD = MutableLiveData(View.OnClickListener { downtimeCodeLD.value = null })

    val screenTitleLD = MutableLiveData("")
    val isOperationalLD = MutableLiveData(true)
    val isDowntimeCodeListVisibleLD = MutableLiveData(false)
    val isStatusDateTimeVisibleLD = MutableLiveData(false)
    val isDowntimeStartEndDateTimeVisibleLD = MutableLiveData(false)
    val downtimeCodeLD = MutableLiveData<DowntimeCode?>(null)

    val statusDateTimeLD = MutableLiveData<LocalDateTime?>()
    val startDateTimeLD = MutableLiveData<LocalDateTime>()
    val endDateTimeLD = MutableLiveData<LocalDateTime>()
    val reportCommandStatus = MutableLiveData<String?>()
    val exitScreenLD = MutableLiveData<Boolean?>()

    val assetDowntimeCodeText: LiveData<String?>

    /**
     * Kept so hideDowntimeCodes can restore the matching date/time widgets; stays
     * CHANGE_ASSET_STATUS until setScreenType is called with another value.
     */
    private var screenType = ScreenType.CHANGE_ASSET_STATUS

    init {
        // With no code selected the "tap to select code" prompt is shown; otherwise the selected
        // domain's value string, which may itself be null.
        assetDowntimeCodeText = Transformations.switchMap<DowntimeCode?, String?>(downtimeCodeLD) { downtimeCode: DowntimeCode? ->
            downtimeCode?.code?.let { MutableLiveData<String?>(it.value) }
                ?: MutableLiveData<String?>(resources.getString(R.string.tap_to_select_code))
        }
    }

    fun setScreenType(screenType: ScreenType = ScreenType.CHANGE_ASSET_STATUS) {
        this.screenType = screenType
        when (screenType) {
            ScreenType.CHANGE_ASSET_STATUS -> screenTitleLD.value = resources.getString(R.string.change_asset_status)
            ScreenType.REPORT_DOWNTIME -> screenTitleLD.value = resources.getString(R.string.report_downtime)
            else -> {}
        }
        setWidgetDisplayStates()
    }

    /**
     * CHANGE_ASSET_STATUS shows a single status date/time, while REPORT_DOWNTIME shows a start and
     * end pair instead.
     */
    private fun setWidgetDisplayStates() {
        when (screenType) {
            ScreenType.CHANGE_ASSET_STATUS -> {
                isDowntimeStartEndDateTimeVisibleLD.value = false
                isStatusDateTimeVisibleLD.value = true
            }
            ScreenType.REPORT_DOWNTIME -> {
                isDowntimeStartEndDateTimeVisibleLD.value = true
                isStatusDateTimeVisibleLD.value = false
            }
            else -> {}
        }
    }

    /**
     * Both date/time groups are hidden while the list is open, so only the code list is visible.
     */
    fun displayDowntimeCodes() {
        isDowntimeCodeListVisibleLD.value = true
        isStatusDateTimeVisibleLD.value = false
        isDowntimeStartEndDateTimeVisibleLD.value = false
    }

    fun hideDowntimeCodes() {
        isDowntimeCodeListVisibleLD.value = false
        setWidgetDisplayStates()
    }

    fun toggleOperational() {
        // Flips the operational flag that the report command carries
        isOperationalLD.value?.let { isOperationalLD.value = !it }
    }

    fun clearDowntimeCode() {
        // The list is hidden before the code is cleared, so the date/time widgets come back for
        // the current screen type.
        hideDowntimeCodes()
        downtimeCodeLD.value = null
    }

    fun setWorkorder(wo: WorkOrder) {
        workOrderLD.value = wo
    }

    fun setSelectedDowntimeCode(code: ALNDomain) {
        hideDowntimeCodes()
        downtimeCodeLD.value = DowntimeCode(code, false)
    }

    suspend fun updateAssetDowntime() {
        // Without a work order the method returns quietly: nothing is queued and no status message
        // is set.
        val wo: WorkOrder = workOrderLD.value ?: return
        val assetRunning = wo.assetRunning
        try {
            // A CreateCommandException thrown here has its message shown to the user unchanged
            // through reportCommandStatus.
            val nCmd: ReportDowntimeCommand = createDowntimeCmdUseCase.createCommand(
                resources, wo, downtimeCodeLD.value?.code?.value,
                isOperationalLD.value, screenType, statusDateTimeLD.value, startDateTimeLD.value,
                endDateTimeLD.value
            )
            // Queueing runs on the IO dispatcher; exitScreenLD uses postValue because this block
            // is off the main thread.
            withContext(Dispatchers.IO) {
                informer.queueAction(CommandAction(nCmd))
                exitScreenLD.postValue(true)
            }
        } catch (e: CreateCommandException) {
            reportCommandStatus.value = e.message
        } catch (e: ISException) {
            // Any other ISException is logged with its stack trace and replaced by a generic error
            // message.
            Constants.INFORMER_APP_LOGGER.error("error executing command", e)
            reportCommandStatus.value = resources.getString(R.string.unexpected_error)
        }
    }

}
