/*
 * Builds the application's Dagger component at startup, injects the application, publishes the
 * component's shim in the global informerShim, and then hooks activity and fragment lifecycles so
 * that each Activity or Fragment marked Injectable is injected when it is created. Control flows
 * from init into ActivityInjector, which registers FragmentInjector on the fragment manager of
 * every FragmentActivity. init must run before the first activity is created, because callbacks
 * are not replayed for activities created earlier.
 */
package com.vallezo.informer.workmanagement.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.vallezo.informer.workmanagement.di.components.AppComponent
import com.vallezo.informer.workmanagement.di.components.DaggerAppComponent
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication
import com.vallezo.informer.workmanagement.framework.informerShim

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

object AppInjector {
    fun init(application: InformerDaggerApplication) {
        val appComponent: AppComponent = DaggerAppComponent.factory().create(application)
        appComponent.inject(application)
        // Reading the shim from the component lets code that is not injected reach the same object
        // through the top-level property.
        informerShim = appComponent.getInformerShim()
        application.registerActivityLifecycleCallbacks(ActivityInjector)
    }

    object ActivityInjector : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // Activities not marked Injectable are skipped here but still get fragment callbacks
            // registered below.
            if (activity is Injectable) {
                AndroidInjection.inject(activity)
            }

            if (activity is FragmentActivity) {
                // Passing true registers recursively, so fragments held by child fragment managers
                // are injected too.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    FragmentInjector, true
                )
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    private object FragmentInjector :
        FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(
            fm: FragmentManager,
            f: Fragment,
            savedInstanceState: Bundle?
        ) {
            // This callback fires after the fragment's own onCreate has returned, so injected
            // fields are not yet set during onCreate.
            if (f is Injectable) {
                AndroidSupportInjection.inject(f)
            }
        }
    }
}
