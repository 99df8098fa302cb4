/*
 * Drives a multi-step flow for adding material to a work order. The steps are storeroom, item,
 * balance, assets (only for rotating items) and detail. Picks collect in materialInfo, each step
 * keeps its own search query, and currentStep plus getNextStep decide where the flow goes next.
 * getSavedState and restoreState carry this state through a Bundle. saveMaterial, which needs
 * workorder and the picks to be set first, turns the picks into commands queued on the informer
 * repository.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.vallezo.informer.model.CommandAction
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.command.AddActualMaterialCommand
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.data.catalog.model.Item
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.ui.TaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddMaterialViewModel @Inject constructor(
    workorderRepository: WorkorderRepository,
    private val informer: InformerRepository,
    private val resources: Resources,
    private val storeroomRepository: StoreroomRepository,
    private val itemRepository: ItemRepository,
    private val balanceRepository: BalanceRepository,
    private val assetRepository: AssetRepository,
    private val taskRepository: TaskRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * The backing field is public and mutable, but setTitle is the intended writer. LiveData value
     * assignment must happen on the main thread.
     */
    val _title = MutableLiveData<TitleSubtitle>()
    val title: LiveData<TitleSubtitle> = _title

    fun setTitle(title: String, subtitle: String?) {
        _title.value = TitleSubtitle(title, subtitle)
    }

    var workorder = MutableLiveData<WorkOrder?>()
    /**
     * Tasks are looked up again each time workorder changes. The restricted-status config is read
     * at that moment, so a config change only takes effect on the next workorder update. A null
     * workorder gives the result no backing source.
     */
    val workorderTasks: LiveData<List<Task>> = Transformations.switchMap(workorder) { wo ->
        val restrictedStatuses = configRepository.actualsRestrictedWoStatuses
        when {
            wo == null -> null
            // A null or empty restriction list means no filtering. Otherwise only tasks matching
            // the configured statuses are looked up.
            restrictedStatuses.isNullOrEmpty() -> workorderRepository.lookupTasksForWoLD(wo)
            else -> workorderRepository.lookupTasksForWoLD(wo, restrictedStatuses)
        }
    }

    /**
     * Allows the user to type in a search query. The hint text in the edit text will display
     * whatever is in this variable.
     * This could be a search query restored from a saved state.
     */
    val displayedSearchQuery = MutableLiveData("")

    /**
     * Search query used for the storeroom list.
     */
    val storeroomSearchQuery = MutableLiveData("")

    /**
     * Search query used for the item list. It is kept in the saved state, so the searched
     * String persists across state restoration.
     */
    val itemSearchQuery = MutableLiveData("")

    /**
     * Search query used for the balance list.
     */
    val balanceSearchQuery = MutableLiveData("")

    /**
     * Same as [balanceSearchQuery], for the asset list.
     */
    val assetSearchQuery = MutableLiveData("")

    /**
     * Toggle the visibility of the search bar.
     */
    val searchBarVisible = MutableLiveData(false)

    /**
     * Gather all the necessary info about the material to add. The values will be
     * gathered in the order as defined in the [Step] class.
     */
    val materialInfo = MaterialInfo()

    /**
     * The step of the add material flow that is currently shown. The step that follows it
     * is given by [getNextStep].
     */
    var currentStep: Step = Step.entries.first()

    val errorMessage = MutableLiveData<Throwable>()

    data class TitleSubtitle(
        val title: String,
        val subtitle: String?
    )

    /**
     * These keys are shared by getSavedState and restoreState. Renaming one on only one side
     * silently loses that value on restore.
     */
    companion object {
        // SavedState keys

        private const val KEY_STEP = "step"

        /**
         * The search query which shows in the query's edittext hint.
         */
        private const val KEY_DISPLAYEDSEARCHQUERY = "displayedSearchQuery"
        private const val KEY_STOREROOMSEARCHQUERY = "storeroomSearchQuery"
        private const val KEY_ITEMSEARCHQUERY = "itemSearchQuery"
        private const val KEY_BALANCESEARCHQUERY = "balanceSearchQuery"
        private const val KEY_ASSETSEARCHQUERY = "assetSearchQuery"

        private const val KEY_SEARCHBARVISIBLE = "searchBarVisible"

        private const val KEY_MATERIALINFO = "materialinfo"
    }


    /**
     * This is the inverse of asString. Any unknown or stale string falls back to the first step,
     * so "FOO" restores as STOREROOM.
     */
    private fun String.toStep(): Step {
        return when (this) {
            "ITEM" -> Step.ITEM
            "ASSET" -> Step.ASSET
            "STOREROOM" -> Step.STOREROOM
            "BALANCE" -> Step.BALANCE
            "DETAIL" -> Step.DETAIL
            else -> Step.STOREROOM
        }
    }

    /**
     * Produces exactly the strings toStep parses, so a save and restore keeps the step. A new Step
     * needs a branch in both functions.
     */
    private fun Step.asString(): String {
        return when (this) {
            Step.STOREROOM -> "STOREROOM"
            Step.ITEM -> "ITEM"
            Step.BALANCE -> "BALANCE"
            Step.ASSET -> "ASSET"
            Step.DETAIL -> "DETAIL"
        }
    }

    /**
     * Snapshots the flow for later restoreState. Queries that are unset are stored as null.
     */
    fun getSavedState(): Bundle {
        return Bundle().apply {
            putString(KEY_STEP, currentStep.asString())
            putString(KEY_DISPLAYEDSEARCHQUERY, displayedSearchQuery.value)
            putString(KEY_STOREROOMSEARCHQUERY, storeroomSearchQuery.value)
            putString(KEY_ITEMSEARCHQUERY, itemSearchQuery.value)
            putString(KEY_BALANCESEARCHQUERY, balanceSearchQuery.value)
            putString(KEY_ASSETSEARCHQUERY, assetSearchQuery.value)
            // A null visibility is saved as false.
            putBoolean(KEY_SEARCHBARVISIBLE, searchBarVisible.value == true)
            putBundle(KEY_MATERIALINFO, materialInfo.asBundle())
        }
    }

    /**
     * Get a bundle containing the saved state of the vm and restore it
     */
    fun restoreState(savedState: Bundle?) {
        // Runs in viewModelScope, so the work is cancelled with the ViewModel. A null bundle
        // leaves every value as it is.
        viewModelScope.launch {
            savedState?.let { bundle ->

                currentStep = bundle.getString(KEY_STEP)?.toStep() ?: Step.STOREROOM
                // A missing key sets these queries to null, not to the empty string the fields
                // start with.
                displayedSearchQuery.value = bundle.getString(KEY_DISPLAYEDSEARCHQUERY)
                storeroomSearchQuery.value = bundle.getString(KEY_STOREROOMSEARCHQUERY)
                itemSearchQuery.value = bundle.getString(KEY_ITEMSEARCHQUERY)
                balanceSearchQuery.value = bundle.getString(KEY_BALANCESEARCHQUERY)
                assetSearchQuery.value = bundle.getString(KEY_ASSETSEARCHQUERY)

                // A missing key gives false.
                searchBarVisible.value = bundle.getBoolean(KEY_SEARCHBARVISIBLE)

                val materialBundle = bundle.getBundle(KEY_MATERIALINFO)
                // The repositories are passed in so materialInfo can rebuild its selections from
                // the saved sub-bundle. This may be null if no material info was saved.
                materialInfo.updateFromBundle(
                    materialBundle,
                    storeroomRepository,
                    itemRepository,
                    balanceRepository,
                    assetRepository,
                    taskRepository
                )
            }
        }
    }

    /**
     * Returns true if we should display the camera button enabled
     */
    fun getCameraScannerEnabled(): Boolean {
        return configRepository.useCameraScanner
    }

    /**
     * Joins the selected asset numbers with newlines. For example, assets A1 and A2 give "A1\nA2".
     * Returns null when no asset list exists and an empty string for an empty list.
     */
    fun getSelectedAssetNumbers(): String? {
        return materialInfo.assets?.run {
            val sb = StringBuilder("")
            forEach { asset ->
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(asset.assetNum)
            }
            sb.toString()
        }
    }

    /**
     * Each step pairs the fragment destination that shows it with the directions used to navigate
     * there.
     */
    enum class Step(val navDestinationId: Int, val directions: NavDirections) {
        STOREROOM(
            R.id.storeroomsFragment,
            AddMaterialNavGraphDirections.actionStoreroomFragment()
        ),
        ITEM(R.id.itemFragment, AddMaterialNavGraphDirections.actionItemFragment()),
        BALANCE(R.id.balanceFragment, AddMaterialNavGraphDirections.actionBalanceFragment()),
        ASSET(R.id.assetFragment, AddMaterialNavGraphDirections.actionAssetFragment()),
        DETAIL(R.id.detailFragment, AddMaterialNavGraphDirections.actionDetailFragment()),
    }

    fun getNextStep(currentStep: Step): Step? {
        return when (currentStep) {
            Step.STOREROOM -> Step.ITEM
            Step.ITEM -> Step.BALANCE
            // A null item or a null rotating flag counts as not rotating, so the asset step is
            // skipped.
            Step.BALANCE -> if (materialInfo.storeroomItem?.item?.rotating == true) {
                // rotating items need their assets to be picked, other items skip to the
                // detail fragment
                Step.ASSET
            } else Step.DETAIL

            Step.ASSET -> Step.DETAIL
            // Null marks the end of the flow.
            Step.DETAIL -> null
        }
    }

    /**
     * Returns null on success, or the Throwable caught while validating, building or queueing. A
     * missing workorder, item or balance fails with IllegalArgumentException before anything is
     * queued.
     */
    suspend fun saveMaterial(): Throwable? {
        return runCatching {
            val wo = workorder.value ?: throw IllegalArgumentException("No workorder was found")
            val item =
                materialInfo.storeroomItem?.item ?: throw IllegalArgumentException("No item was selected")
            val balance = materialInfo.balance ?: throw IllegalArgumentException("No balance was selected")
            val task = materialInfo.task
            val assets = materialInfo.assets

            // With no assets, one command carries the user's quantity. With assets, the user's
            // quantity is ignored and one command per asset is built with quantity 1.0. For
            // example, three assets give three commands.
            val commands: List<AddActualMaterialCommand> = if (assets.isNullOrEmpty()) {
                // no assets were selected so we will just add the quantity specified by the user
                val quantity = materialInfo.quantity
                    ?: throw IllegalArgumentException("No quantity was selected")
                listOf(buildCommand(wo, item, balance, task, quantity))
            } else {
                assets.map { asset ->
                    buildCommand(wo, item, balance, task, 1.0, asset.assetNum)
                }
            }

            // Queueing runs on the IO dispatcher. If one queueAction throws, the commands already
            // queued stay queued and the exception is returned.
            withContext(Dispatchers.IO) {
                commands.forEach { cmd ->
                    informer.queueAction(CommandAction(cmd))
                }
            }
        }.exceptionOrNull()
    }

    private suspend fun buildCommand(
        workorder: WorkOrder,
        item: Item,
        balance: Balance,
        task: Task?,
        quantity: Double,
        rotAssetNum: String? = null
    ): AddActualMaterialCommand {
        val wonum = if (workorder.wonum.isNullOrEmpty()) {
            resources.getString(R.string.new_workorder)
        } else {
            workorder.wonum
        }

        // The task is optional, so a null task leaves both task fields null. The material is
        // issued to the current user's person id, and the inventory balance is referenced by its
        // record id.
        return AddActualMaterialCommand(
            workOrder = workorder,
            taskServerId = task?.id,
            taskName = task?.taskId?.toString(),
            clientId = null,
            invBalanceId = balance.catalogIdentifier.recordId,
            rotAssetNum = rotAssetNum,
            quantity = quantity,
            issueTo = informer.getCurrentUserProfile().personId,
            itemDescription = item.description
        )
    }

    /**
     * Stores the query only in the current step's own query. displayedSearchQuery is not touched,
     * and the detail step has no search.
     */
    fun setSearchQuery(query: String) {
        when (currentStep) {
            Step.STOREROOM -> storeroomSearchQuery.value = query
            Step.ITEM -> itemSearchQuery.value = query
            Step.BALANCE -> balanceSearchQuery.value = query
            Step.ASSET -> assetSearchQuery.value = query
            Step.DETAIL -> Unit // do nothing
        }
    }

    /**
     * When a step becomes current, the search field is made to show that step's last query. The
     * detail step clears it.
     */
    fun resetSearchForCurrentStep() {
        displayedSearchQuery.value = when (currentStep) {
            Step.STOREROOM -> storeroomSearchQuery.value
            Step.ITEM -> itemSearchQuery.value
            Step.BALANCE -> balanceSearchQuery.value
            Step.ASSET -> assetSearchQuery.value
            Step.DETAIL -> ""
        }
    }

    /**
     * Clears all five queries so a fresh flow starts with no filtering.
     */
    private fun resetSearchQueries() {
        displayedSearchQuery.value = ""
        storeroomSearchQuery.value = ""
        itemSearchQuery.value = ""
        balanceSearchQuery.value = ""
        assetSearchQuery.value = ""
    }

    /**
     * Returns the flow to its first step with empty selections. workorder, the title and
     * searchBarVisible are not cleared.
     */
    fun reset() {
        resetSearchQueries()
        materialInfo.clear()

        currentStep = Step.STOREROOM
    }

}
