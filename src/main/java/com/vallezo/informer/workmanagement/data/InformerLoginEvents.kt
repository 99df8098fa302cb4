package com.vallezo.informer.workmanagement.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.event.BroadcastReceiver2
import com.vallezo.informer.event.EventUtils
import com.vallezo.informer.service.InformerClient

/**
 * Published any time an Informer session completes successfully.
 */
class InformerLoginEvents(
    val context: Context,
    val profileName: String
) : MutableLiveData<Boolean>() {

    private val receiver = object : BroadcastReceiver2() {
        override fun getIntentFilter(): IntentFilter {
            val filter = IntentFilter()
            filter.addDataType("vnd.com.vallezo.informer.session/*")
            filter.addAction("vnd.com.vallezo.informer.SUCCESS")
            return filter
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // Any matching broadcast sets true; the intent is not inspected.
            value = true
        }
    }

    override fun onActive() {
        super.onActive()

        EventUtils.registerListener(context, receiver)

        // Emits on each activation, so new observers get a value without waiting for a
        // broadcast: false (signed out) unless a session is signed in.
        value = InformerClient.getInstance(context)?.isLoggedIn == true
    }

    override fun onInactive() {
        super.onInactive()

        // Broadcasts arriving while no observer is active are missed.
        EventUtils.removeListener(context, receiver)
    }
}
