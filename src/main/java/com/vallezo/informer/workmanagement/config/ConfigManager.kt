package com.vallezo.informer.workmanagement.config

//Used as the single source for all configuration data; injected into the repositories.
class ConfigManager(initConfig: ApplicationConfiguration) {

    private var _currentConfig =  initConfig

    val currentConfig: ApplicationConfiguration
        get() = _currentConfig

    /**
     * Replaces the whole configuration object; every later read through currentConfig sees the new
     * one.
     */
    fun updateConfiguration(newConfig: ApplicationConfiguration) {
        _currentConfig = newConfig
    }
}
