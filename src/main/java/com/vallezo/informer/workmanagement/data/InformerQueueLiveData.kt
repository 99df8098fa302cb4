/*
 * Turns broadcasts about queued actions, catalogs and notifications into a change signal for
 * observers. The value is only ever set to true, so each emission means "reload" rather than
 * carrying state. The receiver is registered through EventUtils in onActive and removed in
 * onInactive, so events arrive only while something observes.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData

import com.vallezo.informer.event.BroadcastReceiver2
import com.vallezo.informer.event.EventUtils

class InformerQueueLiveData(val context: Context): MutableLiveData<Boolean>() {
    val receiver: BroadcastReceiver2 = object : BroadcastReceiver2() {
        // With both actions and data types set, an intent matches only if its action is one of the
        // four and its MIME type fits one of the six types; the wildcard subtypes accept any
        // subtype.
        override fun getIntentFilter(): IntentFilter = IntentFilter().apply {
            addDataType("vnd.com.vallezo.informer.catalog.dir/*")
            addDataType("vnd.com.vallezo.informer.catalog.item/*")
            addDataType("vnd.com.vallezo.informer.notification.dir/*")
            addDataType("vnd.com.vallezo.informer.notification.item/*")
            addDataType("vnd.com.vallezo.informer.queuedaction.dir/*")
            addDataType("vnd.com.vallezo.informer.queuedaction.item/*")

            addAction("vnd.com.vallezo.informer.EXECUTING")
            addAction("vnd.com.vallezo.informer.FAIL")
            addAction("vnd.com.vallezo.informer.SUCCESS")
            addAction("vnd.com.vallezo.informer.UPDATED")
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Any matching queue, catalog or notification event marks the data as changed.
            value = true
        }
    }

    override fun onActive() {
        super.onActive()

        EventUtils.registerListener(context, receiver)
        // Emitting right after registering lets a new observer load once without waiting for an
        // event; LiveData dispatches even when true repeats.
        value = true
    }

    override fun onInactive() {
        super.onInactive()
        EventUtils.removeListener(context, receiver)
    }

}
