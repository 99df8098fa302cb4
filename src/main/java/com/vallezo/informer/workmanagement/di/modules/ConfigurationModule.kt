/*
 * Loads the default configuration once per component: Gson parses the bundled asset
 * default_config.json into ApplicationConfiguration, and the result is wrapped in ConfigManager.
 */
package com.vallezo.informer.workmanagement.di.modules

import android.content.res.Resources

import com.google.gson.Gson
import com.vallezo.informer.workmanagement.config.ApplicationConfiguration
import com.vallezo.informer.workmanagement.config.ConfigManager

import dagger.Module
import dagger.Provides

import java.io.InputStreamReader

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Configuration Bindings
 */
@Module
object ConfigurationModule {

    @Singleton
    @Provides
    @JvmStatic
    fun provideConfigManager(resources: Resources) : ConfigManager {
        val configStream = resources.assets.open("default_config.json")
        // use closes the reader, and with it the asset stream, even when parsing throws.
        val config = InputStreamReader(configStream).use { input ->
            Gson().fromJson(input, ApplicationConfiguration::class.java)
        }
        return ConfigManager(config)
    }
}
