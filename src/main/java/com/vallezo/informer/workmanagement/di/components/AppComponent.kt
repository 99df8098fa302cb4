/*
 * Declares the application-wide singleton graph assembled from the listed modules. Factory binds
 * the Application as an instance, AndroidInjector lets the graph inject InformerDaggerApplication,
 * and getInformerShim hands the shim to AppInjector.
 */
package com.vallezo.informer.workmanagement.di.components

import android.app.Application

import com.vallezo.informer.workmanagement.di.modules.AndroidModule
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule
import com.vallezo.informer.workmanagement.di.modules.ConfigurationModule
import com.vallezo.informer.workmanagement.di.modules.InformerModule
import com.vallezo.informer.workmanagement.di.modules.RoomModule
import com.vallezo.informer.workmanagement.di.modules.ServiceBuilderModule
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule
import com.vallezo.informer.workmanagement.di.modules.ViewModelFactoryModule
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication
import com.vallezo.informer.workmanagement.framework.InformerShim

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        ViewModelFactoryModule::class,
        AndroidModule::class,
        RoomModule::class,
        InformerModule::class,
        ServiceBuilderModule::class,
        UIBuilderModule::class,
        ConfigurationModule::class,
        BusinessCaseModule::class]
)
interface AppComponent : AndroidInjector<InformerDaggerApplication> {

    @Component.Factory
    interface Factory {
        /**
         * The Application bound here is the only instance given to the graph from outside;
         * AndroidModule derives Context and Resources from it, and the other bindings build on
         * those.
         */
        fun create(@BindsInstance application: Application): AppComponent
    }

    // Exposes the shim so that AppInjector can publish it globally
    fun getInformerShim(): InformerShim
}
