/*
 * Holds the priority picked for a new service request as a bindable property, and saves or
 * restores it through a Bundle. Setting a different priority notifies binding observers and sets
 * pickerMode on the shared CreatedWoInfo to null.
 */
package com.vallezo.informer.workmanagement.data.catalog

import android.os.Bundle

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.vallezo.informer.workmanagement.config.Priority

/**
 * This class holds the priority chosen when creating a service request
 */
class CreateServiceRequestInfo(private val workOrderInfo: CreatedWoInfo) : BaseObservable() {


    companion object {

        private const val KEY_PRIORITYVALUE = "priorityvalue"
        private const val KEY_PRIORITYDESCRIPTION = "priorityDescription"

    }


    @get:Bindable
    var priority: Priority? = null
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(116)
                workOrderInfo.pickerMode = null
            }
        }


    fun updateFromBundle(bundle: Bundle?) {
        var value = bundle?.getInt(KEY_PRIORITYVALUE) ?: -1
        var description = bundle?.getString(KEY_PRIORITYDESCRIPTION)
        // A priority is rebuilt only when the value is non-negative and a description exists.
        // Since asBundle writes -1 and null when no priority is set, an unset priority stays unset
        // after a round trip.
        if (value >= 0 && description != null) {
            priority = Priority(value = value, description = description)
        }
    }


    fun asBundle(): Bundle = Bundle().apply {
        putInt(KEY_PRIORITYVALUE,priority?.value ?: -1 )
        putString(KEY_PRIORITYDESCRIPTION,priority?.description )

    }
}
