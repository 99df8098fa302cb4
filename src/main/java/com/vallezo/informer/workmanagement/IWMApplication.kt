/*
 * Application subclass that tells the inherited application base which service, login activity and
 * launch activities to use. It also records when the user last interacted with the app. On
 * creation it first runs the base setup, then initialises ThreeTen time-zone data, then passes the
 * login and advanced-settings activities to addUncheckedActivity. attachBaseContext installs
 * MultiDex straight after the base context is attached.
 */
package com.vallezo.informer.workmanagement

import android.app.Activity
import android.content.Context
import androidx.multidex.MultiDex
import com.vallezo.informer.service.InformerClientService
import com.vallezo.informer.tools.prefs.InformerAdvancedSettingsActivity
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity
import com.vallezo.informer.workmanagement.framework.IWMService
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication
import com.vallezo.informer.workmanagement.ui.LaunchActivity
import com.jakewharton.threetenabp.AndroidThreeTen

class IWMApplication : InformerDaggerApplication() {

    /**
     * Starts at the moment the application object is built. Only updateLastUserInteraction can
     * move it forward, because the setter is private.
     */
    var lastUserInteraction = System.currentTimeMillis()
        private set

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        addUncheckedActivity(IWMLoginActivity::class.java)
        addUncheckedActivity(InformerAdvancedSettingsActivity::class.java)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun updateLastUserInteraction() {
        lastUserInteraction = System.currentTimeMillis()
    }

    override fun getServiceClass(): Class<out InformerClientService> {
        return IWMService::class.java
    }

    override fun getLoginActivityClass(): Class<out Activity> {
        return IWMLoginActivity::class.java
    }

    /**
     * The first activity and the launch activity both resolve to LaunchActivity.
     */
    override fun getFirstActivity(): Class<out Activity> {
        return LaunchActivity::class.java
    }

    override fun getLaunchActivityClass(): Class<out Activity> {
        return LaunchActivity::class.java
    }

}
