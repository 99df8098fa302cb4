/*
 * Runs the inactivity timer behind MainActivity. resetLogoutTimer hides the logout bar and
 * replaces any running timer job with one that records the interaction, waits the configured
 * timeout, then calls logout. logoutIfInactive lets the activity act on a timer the repository
 * already reports as elapsed. logout does anything only for a logged-in user, and opens the login
 * screen only through loginActivityCallback, which the activity sets and clears.
 */
package com.vallezo.informer.workmanagement.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
        val application: Application,
        val configRepo: ConfigRepository,
        val informerRepository: InformerRepository
) : ViewModel() {

    var loginActivityCallback: (() -> Unit)? = null

    var logoutJob: Job? = null

    private val _showLogoutBar = MutableLiveData<Boolean>(false)
    val showLogoutBar: LiveData<Boolean> = _showLogoutBar

    fun resetLogoutTimer() {
        _showLogoutBar.value = false
        // Cancelling first keeps at most one timer pending, so the delay always counts from the
        // latest interaction.
        logoutJob?.cancel()
        logoutJob = viewModelScope.launch {
            // A timeout of zero or less disables the timer: no interaction is recorded and no
            // logout follows.
            if (configRepo.timeoutMillis <= 0){
                return@launch
            }
            informerRepository.updateLastUserInteraction()
            delay(configRepo.timeoutMillis)
            logout()
        }
    }

    suspend fun logoutIfInactive(): Boolean {
        return if (informerRepository.logoutTimerElapsed) {
            logout()
            true
        } else {
            false
        }
    }

    private suspend fun logout() {
        if (informerRepository.isLoggedIn) {
            Constants.INFORMER_APP_LOGGER.info(
                    "The inactivity timeout of " +
                            configRepo.timeoutMillis +
                            " milliseconds has elapsed.  Locking user out."
            )

            // When the activity has cleared the callback, a logout here only writes the log
            // message.
            loginActivityCallback?.invoke()
        }
    }
}
