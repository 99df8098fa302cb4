/*
 * Hosts the main screen and ties user activity to the view model's inactivity logout. Every user
 * interaction restarts the logout timer. On resume, the activity installs a callback that opens
 * the login screen, then either logs out at once if the repository reports the timer elapsed or
 * restarts the timer. On pause, it cancels the pending timer job and clears the callback so the
 * view model no longer holds it.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.ActivityMainBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener

import javax.inject.Inject

import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    val mainActivityViewModel: MainActivityViewModel by viewModels { mViewModelFactory }

    private lateinit var binding: ActivityMainBinding

    override fun onBackPressed() {
        // Takes the last child fragment of the container; if any step is missing the result is
        // null, which counts as not handled.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
                ?.childFragmentManager
                ?.fragments?.lastOrNull()

        // Let the visible child fragment consume the back press first
        val handled = (fragment as? BackButtonListener)?.onBackPressed() ?: false
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        // The binding reads the view model, and the lifecycle owner lets bound LiveData update the
        // views.
        binding.vm = mainActivityViewModel
        binding.lifecycleOwner = this
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        mainActivityViewModel.resetLogoutTimer()
    }

    override fun onResume() {
        super.onResume()
        // Set before the coroutine below so that a logout triggered there can reach
        // startLoginActivity.
        mainActivityViewModel.loginActivityCallback = {
            startLoginActivity()
        }
        lifecycleScope.launch {
            if (!mainActivityViewModel.logoutIfInactive())
                mainActivityViewModel.resetLogoutTimer()
        }
    }


    override fun onPause() {
        super.onPause()
        // Without this the timer job would keep running in the view model's scope while the
        // activity is paused.
        mainActivityViewModel.logoutJob?.cancel()
        mainActivityViewModel.loginActivityCallback = null
    }

    private fun startLoginActivity() {
        val intent = Intent(application, IWMLoginActivity::class.java)
        startActivity(intent)
    }
}
