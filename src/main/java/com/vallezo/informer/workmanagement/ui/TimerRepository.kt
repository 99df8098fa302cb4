/*
 * Keeps the current user's running timer as JSON under one key in a preferences file named after
 * the profile's display name. Observed reads follow the user profile LiveData and switch to
 * whichever file is current. The suspend start and cancel calls look up the profile directly
 * instead.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.vallezo.informer.model.UserProfile
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.PrefsProvider
import com.vallezo.informer.workmanagement.data.TimerInfo
import com.vallezo.informer.workmanagement.data.asJson
import com.vallezo.informer.workmanagement.data.asLiveData
import com.vallezo.informer.workmanagement.data.timerInfoFromJSon
import javax.inject.Inject

class TimerRepository @Inject constructor(private val prefsProvider: PrefsProvider, private val informerRepository: InformerRepository) {
    companion object {
        private const val KEY_TIMER_INFO = "TIMERINFO"
    }

    /**
     * Each profile change maps to that user's preferences, and a null profile maps to null
     * preferences.
     */
    private val sharedPreferences: LiveData<SharedPreferences?> = Transformations.map(informerRepository.userProfileLiveData) {
        it?.let { getSharedPreferences(it) }
    }

    /**
     * A display name of "tech1" gives the file "tech1_USER_PREFS", so two profiles with the same
     * display name share one timer.
     */
    private fun getSharedPreferences(profile: UserProfile) = prefsProvider.getSharedPreferences(profile.displayName.plus("_USER_PREFS"), Context.MODE_PRIVATE)

    fun saveTimerInfo(timerInfo: TimerInfo) {
        // This writes only while the mapped LiveData holds preferences; when it holds null,
        // nothing is saved.
        sharedPreferences.value?.edit()?.putString(KEY_TIMER_INFO, timerInfo.asJson())?.apply()
    }

    // Follows the current user's preferences and re-reads the timer whenever its entry changes
    fun getTimerInfoLiveData(): LiveData<TimerInfo?> = Transformations.switchMap(sharedPreferences) {
        it?.asLiveData(KEY_TIMER_INFO) { sp -> sp.getString(KEY_TIMER_INFO, null)?.let { timerInfoFromJSon(it) } }
    }

    suspend fun startTimer(wonum: String, workorderId: Long, type: TimerType?) {
        val sp = getSharedPreferences(informerRepository.getCurrentUserProfile())
        // The work order flag is true only for TimerType.WO, so TASK and null both store false;
        // the start time is in epoch milliseconds.
        val timerInfo = TimerInfo(wonum, workorderId, type == TimerType.WO, System.currentTimeMillis())
        sp.edit().putString(KEY_TIMER_INFO, timerInfo.asJson()).apply()
    }

    suspend fun cancelTimer() {
        getSharedPreferences(informerRepository.getCurrentUserProfile()).edit().remove(KEY_TIMER_INFO).apply()
    }
}
