/*
 * Builds a ChangeStatusViewModel from a string resource provider, a config repository and an
 * informer repository, each taken from a stored javax.inject Provider. get() fetches the three
 * values when called and hands them to newInstance, which invokes the view model constructor.
 * create() is a static equivalent of the public constructor.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeStatusViewModel_Factory implements Factory<ChangeStatusViewModel> {
  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<InformerRepository> informerProvider;

  public ChangeStatusViewModel_Factory(Provider<StringResourceProvider> resourcesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InformerRepository> informerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.informerProvider = informerProvider;
  }

  @Override
  public ChangeStatusViewModel get() {
    // Order here is resources, config, informer, matching newInstance.
    // ChangePriorityViewModel_Factory puts the informer second instead, so argument lists from the
    // two factories cannot be swapped. Each call builds a new view model.
    return newInstance(resourcesProvider.get(), configRepositoryProvider.get(), informerProvider.get());
  }

  public static ChangeStatusViewModel_Factory create(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InformerRepository> informerProvider) {
    return new ChangeStatusViewModel_Factory(resourcesProvider, configRepositoryProvider, informerProvider);
  }

  public static ChangeStatusViewModel newInstance(StringResourceProvider resources,
      ConfigRepository configRepository, InformerRepository informerRepository) {
    // No checks happen before the constructor runs, so a null argument reaches it unchanged.
    return new ChangeStatusViewModel(resources, configRepository, informerRepository);
  }
}
