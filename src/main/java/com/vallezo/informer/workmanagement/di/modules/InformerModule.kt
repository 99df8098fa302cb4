/*
 * Supplies the informer client, the repository built from context and configuration, and the shim.
 * Creating the shim also stores it in the global informerShim, as a side effect of Dagger calling
 * its provider.
 */
package com.vallezo.informer.workmanagement.di.modules

import android.content.Context

import com.vallezo.informer.service.InformerClient
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.framework.InformerShim
import com.vallezo.informer.workmanagement.framework.InformerShimImpl
import com.vallezo.informer.workmanagement.framework.informerShim

import dagger.Module
import dagger.Provides
import dagger.Reusable

import kotlin.jvm.JvmStatic

/**
 * Framework level bindings related to the informer framework
 */

@Module
object InformerModule {

    @JvmStatic
    @Provides
    fun provideInformerClient(context: Context): InformerClient {
        // This binding is unscoped, so getInstanceOrThrow runs again on every injection of
        // InformerClient.
        return InformerClient.getInstanceOrThrow(context)
    }

    @Reusable
    @JvmStatic
    @Provides
    fun provideInformerBinding(
        context: Context,
        configManager: ConfigRepository
    ): InformerRepository {
        return InformerRepository(context, configManager)
    }

    @JvmStatic
    @Provides
    @Reusable
    fun provideInformerShim(shimImpl: InformerShimImpl): InformerShim {
        // Because @Reusable may create more than one shim, the global holds whichever one was
        // provided most recently.
        informerShim = shimImpl
        return shimImpl
    }
}
