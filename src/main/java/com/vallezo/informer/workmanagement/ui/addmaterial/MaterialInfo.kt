/*
 * Holds a material entry's storeroom, item, balance, assets, quantity and task selections as a
 * bindable object, and mirrors changes into a LiveData that emits the object itself. Each setter
 * notifies data binding and clears the selections that depend on it, so values must be assigned
 * top-down. asBundle saves ids, and updateFromBundle reloads each entity from the repositories in
 * that same top-down order.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.ui.TaskRepository

class MaterialInfo : BaseObservable() {
    // Setters cascade: changing an upper selection resets the dependent ones below it.
    @get:Bindable
    var storeRoom: Storeroom? = null
        set(v) {
            field = v
            notifyPropertyChanged(145)
            // Clearing the item in turn clears balance, assets, quantity and task through their
            // setters.
            storeroomItem = null
        }

    @get:Bindable
    var storeroomItem: StoreroomItem? = null
        set(v) {
            field = v
            notifyPropertyChanged(148)
            balance = null
            assets = null
        }

    @get:Bindable
    var balance: Balance? = null
        set(v) {
            field = v
            notifyPropertyChanged(16)
            quantity = null
            task = null
        }

    @get:Bindable
    var assets: List<Asset>? = null
        set(v) {
            field = v
            notifyPropertyChanged(11)
            // Only the assets, quantity and task setters publish to liveData, so an upper
            // selection reaches observers through the resets it cascades into these.
            // MutableLiveData.setValue must run on the main thread.
            liveData.value = this
        }

    @get:Bindable
    var quantity: Double? = null
        set(v) {
            field = v
            notifyPropertyChanged(119)
            liveData.value = this
        }

    /**
     * Created with this instance as its initial value, so observers receive the object at once,
     * and the same instance is re-emitted on each change.
     */
    private val liveData: MutableLiveData<MaterialInfo> = MutableLiveData(this)

    @get:Bindable
    var task: Task? = null
        set(v) {
            field = v
            notifyPropertyChanged(151)
            liveData.value = this
        }

    companion object {
        private const val KEY_STOREROOM = "storeroom"
        private const val KEY_BALANCE = "balance"
        private const val KEY_ASSETS = "assets"
        private const val KEY_QUANTITY = "quantity"
        private const val KEY_TASK = "task"
        private const val KEY_STOREROOMITEM = "storeroomitem"
    }

    suspend fun updateFromBundle(bundle: Bundle?,
                         storeroomRepository: StoreroomRepository,
                         itemRepository: ItemRepository,
                         balanceRepository: BalanceRepository,
                         assetRepository: AssetRepository,
                         taskRepository: TaskRepository
    ){
        // A null bundle leaves every field unchanged.
        bundle?.run {
            // Order matters here: each assignment resets the ones after it, so restoring in any
            // other order would wipe values already set.
            storeRoom = storeroomRepository.loadStoreroomById(bundle.getInt(KEY_STOREROOM))
            storeroomItem = StoreroomItem.fromBundle(getBundle(KEY_STOREROOMITEM), itemRepository)
            balance = balanceRepository.loadBalanceByLocalId(getInt(KEY_BALANCE))
            assets = arrayListOf<Asset>().apply {
                // Ids whose asset cannot be loaded are dropped rather than kept as null entries.
                getIntegerArrayList(KEY_ASSETS)?.forEach { assetId ->
                    val asset = assetRepository.loadAssetbyLocalId(assetId)
                    asset?.let {
                        this.add(asset)
                    }
                }
            }
            // getDouble returns 0.0 for an absent key, which is also what asBundle writes for a
            // null quantity.
            quantity = getDouble(KEY_QUANTITY)
            val taskid = getLong(KEY_TASK)
            task = taskRepository.loadTaskById(taskid)
            }
    }

    fun asBundle() : Bundle {
        return Bundle().apply {
            // -1 marks no selection.
            putInt(KEY_STOREROOM, storeRoom?.id ?: -1)
            putBundle(KEY_STOREROOMITEM, storeroomItem?.asBundle())
            putInt(KEY_BALANCE, balance?.id?:-1)
            putIntegerArrayList(KEY_ASSETS, arrayListOf<Int>().apply {
                // Assets with a null id are skipped.
                assets?.forEach { it.id?.let { id -> this.add(id) } }
            })
            putDouble(KEY_QUANTITY, quantity ?: 0.0)
            putLong(KEY_TASK, task?.id ?: -1L)
        }
    }

    fun asLiveData(): LiveData<MaterialInfo> {
        return liveData
    }

    /**
     * Resets only the item; its setter cascade clears balance, assets, quantity and task while
     * storeRoom stays.
     */
    fun clear() {
        storeroomItem = null
    }
}
