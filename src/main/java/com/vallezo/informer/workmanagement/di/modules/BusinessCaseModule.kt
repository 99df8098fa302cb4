/*
 * Builds each business case once per component from string resources, the configuration repository
 * and, for labor, the informer repository. All providers are @Singleton and static, so every
 * screen that injects a business case receives the same instance.
 */
package com.vallezo.informer.workmanagement.di.modules

import com.vallezo.informer.workmanagement.businesscase.AddLaborBusinessCase
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase
import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase
import com.vallezo.informer.workmanagement.businesscase.CreateQuickReportBusinessCase
import com.vallezo.informer.workmanagement.businesscase.CreateWoBusinessCase
import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase
import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Bindings at the Business Case Layer
 */
@Module
object BusinessCaseModule {

    /**
     * Argument order differs between constructors: this one takes strings before config, while
     * CreateWoBusinessCase and CreateQuickReportBusinessCase take config first.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideWoDetailBusinessCase(
        stringResourceProvider: StringResourceProvider,
        configRepo: ConfigRepository
    ): WoDetailBusinessCase {
        return WoDetailBusinessCase(stringResourceProvider, configRepo)
    }


    @Provides
    @Singleton
    @JvmStatic
    fun provideWoChangeLocAssetBusinessCase(
        stringResourceProvider: StringResourceProvider
    ): ChangeLocAssetBusinessCase {
        return ChangeLocAssetBusinessCase(
            stringResourceProvider
        )
    }


    @Provides
    @Singleton
    @JvmStatic
    fun provideCreateWoBusinessCase(
        configRepo: ConfigRepository,
        stringResourceProvider: StringResourceProvider
    ): CreateWoBusinessCase {
        return CreateWoBusinessCase(configRepo, stringResourceProvider)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideCreateQuickReportBusinessCase(
        configRepo: ConfigRepository,
        stringResourceProvider: StringResourceProvider
    ): CreateQuickReportBusinessCase {
        return CreateQuickReportBusinessCase(configRepo, stringResourceProvider)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideAddLaborBusinessCase(informerBinding : InformerRepository,
                                    resourceProvider: StringResourceProvider): AddLaborBusinessCase {
        return AddLaborBusinessCase(informerBinding, resourceProvider)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideAttachDocumentBusinessCase(): AttachDocumentBusinessCase {
        return AttachDocumentBusinessCase()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideTimerBusinessCase(resourceProvider: StringResourceProvider): TimerBusinessCase {
        return TimerBusinessCase(resourceProvider)
    }
}
