/*
 * Has Dagger generate an injector subcomponent so that IWMService instances can be field-injected
 * from the app graph.
 */
package com.vallezo.informer.workmanagement.di.modules

import com.vallezo.informer.workmanagement.framework.IWMService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {
    @ContributesAndroidInjector()
    abstract fun contributeService(): IWMService
}
