/*
 * Supplies ConfigRepository instances to Dagger from a ConfigManager provider. get() resolves the
 * manager and hands it to newInstance, which calls the constructor.
 */
package com.vallezo.informer.workmanagement.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigManager> configMgrProvider;

  public ConfigRepository_Factory(Provider<ConfigManager> configMgrProvider) {
    this.configMgrProvider = configMgrProvider;
  }

  @Override
  public ConfigRepository get() {
    // Builds a new repository each time; how many ConfigManager instances exist is up to the
    // provider.
    return newInstance(configMgrProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigManager> configMgrProvider) {
    return new ConfigRepository_Factory(configMgrProvider);
  }

  public static ConfigRepository newInstance(ConfigManager configMgr) {
    return new ConfigRepository(configMgr);
  }
}
