/*
 * Derives Context and Resources from the bound Application; @Reusable lets Dagger cache either
 * value but does not promise a single instance.
 */
package com.vallezo.informer.workmanagement.di.modules

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Framework level bindings related to the Android Framework.
 */
@Module
class AndroidModule {

    @Provides
    @Reusable
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    @Reusable
    fun provideResources(application: Application): Resources {
        return application.resources
    }
}
