/*
 * Turns login-session broadcasts into user-readable progress text. The filter from getIntentFilter
 * matches the five session actions, and only when the intent carries the session MIME type.
 * onReceive maps each action to a localized string and hands it to the publishProgress callback
 * given at construction. The start, logging-out and logged-out messages are formatted with the
 * username and host from the intent extras.
 */
package com.vallezo.informer.workmanagement.framework

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.vallezo.informer.event.BroadcastReceiver2
import com.vallezo.informer.workmanagement.R

class LoginEventListener(
    val publishProgress: (String) -> Unit
) : BroadcastReceiver2() {
    /**
     * Because a data type is added, an intent matches only if it also carries that MIME type, so a
     * broadcast with only the action is not delivered.
     */
    override fun getIntentFilter(): IntentFilter {
        return IntentFilter().run {
            addDataType("vnd.com.vallezo.informer.session/local")
            addAction("vnd.com.vallezo.informer.INVALIDATING")
            addAction("vnd.com.vallezo.informer.INVALID")
            addAction("vnd.com.vallezo.informer.START")
            addAction("vnd.com.vallezo.informer.SUCCESS")
            addAction("vnd.com.vallezo.informer.FAIL")
            this
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Actions other than these five publish nothing, and a missing username or host extra
        // reaches the format as null.
        when (intent.action) {
            "vnd.com.vallezo.informer.INVALID" ->
                publishProgress(
                    context.getString(
                        R.string.login_logged_out_user_msg,
                        intent.getStringExtra("isinf_username"),
                        intent.getStringExtra("isinf_host")
                    )
                )
            "vnd.com.vallezo.informer.SUCCESS" -> publishProgress(context.getString(R.string.login_login_successful))
            "vnd.com.vallezo.informer.FAIL" -> publishProgress(context.getString(R.string.login_login_failed))
            "vnd.com.vallezo.informer.INVALIDATING" -> publishProgress(
                context.getString(
                    R.string.login_logging_out_user_msg,
                    intent.getStringExtra("isinf_username"),
                    intent.getStringExtra("isinf_host")
                )
            )
            "vnd.com.vallezo.informer.START" -> publishProgress(
                context.getString(
                    R.string.login_logging_in_user_msg,
                    intent.getStringExtra("isinf_username"),
                    intent.getStringExtra("isinf_host")
                )
            )
        }
    }
}
