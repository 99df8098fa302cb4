/*
 * Signals observers that data for one profile and informer object was created, updated or removed.
 * It uses the same pattern and always-true value as InformerQueueLiveData. The filter's data type
 * depends on type, so one class covers both notification and catalog directories.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData

import com.vallezo.informer.event.BroadcastReceiver2
import com.vallezo.informer.event.EventUtils
import com.vallezo.informer.event.MimeTypes

class InformerUpdateEvents(
    val context: Context,
    val profileName: String,
    val informerObjectName: String,
    val type: InformerType
    ): MutableLiveData<Boolean>() {

    private val receiver: BroadcastReceiver2 = object : BroadcastReceiver2() {
        override fun getIntentFilter(): IntentFilter = IntentFilter().apply {
            addAction("vnd.com.vallezo.informer.CREATED")
            addAction("vnd.com.vallezo.informer.UPDATED")
            addAction("vnd.com.vallezo.informer.REMOVED")
            // Exactly one data type is added, so only intents whose type matches the MimeTypes
            // string for this profile and object name pass the filter.
            when(type) {
                InformerType.NOTIFICATION -> addDataType(MimeTypes.forNotificationDir(profileName, informerObjectName))
                InformerType.CATALOG -> addDataType(MimeTypes.forCatalogDir(profileName, informerObjectName))
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Any matching create, update or remove event marks the data as changed.
            value = true
        }
    }

    override fun onActive() {
        super.onActive()

        EventUtils.registerListener(context, receiver)
        // The initial true lets a newly active observer load immediately.
        value = true
    }

    override fun onInactive() {
        super.onInactive()
        EventUtils.removeListener(context, receiver)
    }
}
