/*
 * Base application that runs AppInjector.init after its parent's onCreate and serves the injected
 * DispatchingAndroidInjector to Dagger's Android injection. androidInjector throws if that field
 * was never injected.
 */
package com.vallezo.informer.workmanagement.framework

import com.vallezo.informer.tools.InformerBaseApplication
import com.vallezo.informer.workmanagement.di.AppInjector

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

abstract class InformerDaggerApplication : InformerBaseApplication(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
