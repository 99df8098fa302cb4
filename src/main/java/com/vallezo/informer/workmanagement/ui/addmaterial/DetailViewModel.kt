/*
 * Computes a validation message for adding a material, from its storeroom, stock balance, assets
 * and the quantity entered. A MaterialInfo observable copies storeroom, balance and assets into
 * LiveData; the storeroom's orgId drives a repository lookup of whether a negative balance is
 * allowed. A mediator reruns validation when quantity, that flag or the assets change, and posts a
 * message string or null. The property callback is detached when a new MaterialInfo arrives and
 * when the ViewModel is cleared.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.content.res.Resources
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.MaxVarsRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel @Inject constructor(
    maxVarsRepository: MaxVarsRepository,
    val resources: Resources
) : ViewModel() {
    private val _storeroom = MutableLiveData<Storeroom>()

    internal val _assets = MutableLiveData<List<Asset>>()

    internal val _balance = MutableLiveData<Balance>()

    /**
     * A null storeroom or orgId returns no source, so the flag then gets no repository value.
     */
    internal val allowedNegativeBalance: LiveData<Boolean> = Transformations.switchMap(_storeroom) {
        it?.orgId?.let { orgId ->
            maxVarsRepository.isAllowedNegativeBalance(orgId)
        }
    }

    val quantity = MutableLiveData<Double>()

    val validationStringLiveData: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        // Runs on Dispatchers.IO, so the result must be set with postValue rather than value.
        val validate = {
            viewModelScope.launch(Dispatchers.IO) {
                val hasAssets = !_assets.value.isNullOrEmpty()
                // The -1.0 defaults force a message: a missing balance trips the
                // no-current-balance check, and a missing quantity trips the no-quantity check.
                val quantityValue = quantity.value ?: -1.0
                val currentBalance = _balance.value?.curBal ?: -1.0
                val allowedNegativeBalance = allowedNegativeBalance.value ?: false
                postValue(
                    getValidatonString(
                        hasAssets,
                        quantityValue,
                        currentBalance,
                        allowedNegativeBalance
                    )
                )
            }
        }
        addSource(quantity) {
            validate()
        }
        addSource(allowedNegativeBalance) {
            validate()
        }
        addSource(_assets) {
            validate()
        }
    }

    internal fun getValidatonString(
        hasAssets: Boolean,
        quantity: Double,
        currentBalance: Double,
        allowNegative: Boolean
    ): String? {
        // Branch order matters: balance is checked first, and quantity and negative-balance rules
        // apply only when there are no assets. For example, balance 5, quantity 8, no assets and
        // negatives not allowed gives no_negative_balance; allowing negatives gives null.
        return when {
            currentBalance <= 0 -> resources.getString(R.string.no_current_balance)
            !hasAssets -> {
                when {
                    quantity <= 0 -> resources.getString(R.string.no_quantity_selected)
                    !allowNegative && currentBalance < quantity -> {
                        resources.getString(R.string.no_negative_balance)
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    fun setStoreroom(storeroom: Storeroom?) {
        _storeroom.value = storeroom
    }

    fun setAssets(assets: List<Asset>?) {
        _assets.value = assets
    }

    fun setBalance(balance: Balance?) {
        _balance.value = balance
    }

    private var info: MaterialInfo? = null

    private var callback: Observable.OnPropertyChangedCallback? = null

    fun setMaterialInfoObservable(materialInfo: MaterialInfo) {
        // Unhooks the previous MaterialInfo so it stops pushing values into this ViewModel.
        callback?.let { info?.removeOnPropertyChangedCallback(it) }
        info = materialInfo
        setStoreroom(materialInfo.storeRoom)
        setBalance(materialInfo.balance)
        setAssets(materialInfo.assets)
        callback = object : Observable.OnPropertyChangedCallback() {
            // Any property change re-copies all three values, whichever property changed.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setStoreroom(materialInfo.storeRoom)
                setBalance(materialInfo.balance)
                setAssets(materialInfo.assets)
            }
        }.also { materialInfo.addOnPropertyChangedCallback(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the callback keeps MaterialInfo from referencing this ViewModel after it is
        // cleared.
        callback?.let {
            info?.removeOnPropertyChangedCallback(it)
        }
    }
}
