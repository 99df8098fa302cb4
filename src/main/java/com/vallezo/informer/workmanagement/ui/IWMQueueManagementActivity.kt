/*
 * Hosts the queue screen and ties it to an inactivity logout kept in the view model. Each user
 * interaction restarts the logout timer. On resume the activity first installs a callback that
 * opens the login screen, and then it either logs out, if logoutIfInactive reports true, or
 * restarts the timer. On pause the callback is set to null, so the view model holds no callback
 * into this activity while it is in the background.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallezo.informer.tools.ui.BaseQueueActivity
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class IWMQueueManagementActivity : BaseQueueActivity(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    val vm: MainActivityViewModel by viewModels { mViewModelFactory }

    override fun onUserInteraction() {
        super.onUserInteraction()
        vm.resetLogoutTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A long toast appears only when showLogoutBar emits true; false values do nothing.
        vm.showLogoutBar.observe(this, Observer {
            if (it) Toast.makeText(
                this@IWMQueueManagementActivity, R.string.logging_out_inactivity, Toast.LENGTH_LONG
            ).show()
        })
    }

    override fun onResume() {
        super.onResume()
        vm.loginActivityCallback = { startLoginActivity() }
        lifecycleScope.launch {
            if (!vm.logoutIfInactive()) { vm.resetLogoutTimer() }
        }
    }

    override fun onPause() {
        super.onPause()
        vm.loginActivityCallback = null
    }

    private fun startLoginActivity() {
        // The intent is built with the application as its context.
        startActivity(Intent(this@IWMQueueManagementActivity.application,
            IWMLoginActivity::class.java))
    }
}
