/*
 * Creates AddWorkLogViewModel objects from providers of the informer repository, string resources
 * and config manager. get resolves each provider and forwards the results to newInstance, and
 * create is a static shortcut to the constructor.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigManager;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWorkLogViewModel_Factory implements Factory<AddWorkLogViewModel> {
  private final Provider<InformerRepository> informerProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public AddWorkLogViewModel_Factory(Provider<InformerRepository> informerProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.informerProvider = informerProvider;
    this.resourcesProvider = resourcesProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AddWorkLogViewModel get() {
    // Each get call asks every provider again and returns a new view model.
    return newInstance(informerProvider.get(), resourcesProvider.get(), configManagerProvider.get());
  }

  public static AddWorkLogViewModel_Factory create(Provider<InformerRepository> informerProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new AddWorkLogViewModel_Factory(informerProvider, resourcesProvider, configManagerProvider);
  }

  /**
   * Parameters are forwarded unchanged, in the same order as the view model's constructor, so
   * reordering either side breaks the wiring.
   */
  public static AddWorkLogViewModel newInstance(InformerRepository informer,
      StringResourceProvider resources, ConfigManager configManager) {
    return new AddWorkLogViewModel(informer, resources, configManager);
  }
}
