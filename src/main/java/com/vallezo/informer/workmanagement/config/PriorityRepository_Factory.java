/*
 * Supplies PriorityRepository instances to Dagger from a ConfigManager provider, by the same path
 * as ConfigRepository: get() resolves the manager and newInstance calls the constructor.
 */
package com.vallezo.informer.workmanagement.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityRepository_Factory implements Factory<PriorityRepository> {
  private final Provider<ConfigManager> configMgrProvider;

  public PriorityRepository_Factory(Provider<ConfigManager> configMgrProvider) {
    this.configMgrProvider = configMgrProvider;
  }

  @Override
  public PriorityRepository get() {
    // A new repository per call, each wrapping whatever ConfigManager the provider returns.
    return newInstance(configMgrProvider.get());
  }

  public static PriorityRepository_Factory create(Provider<ConfigManager> configMgrProvider) {
    return new PriorityRepository_Factory(configMgrProvider);
  }

  public static PriorityRepository newInstance(ConfigManager configMgr) {
    return new PriorityRepository(configMgr);
  }
}
