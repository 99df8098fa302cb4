/*
 * Creates AvailableWorkViewModel instances from providers for the work-order command response
 * repository, string resources and config repository. get asks each provider for a value and
 * forwards all three to newInstance, which calls the view model constructor. create is the static
 * entry that builds the factory from the providers.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableWorkViewModel_Factory implements Factory<AvailableWorkViewModel> {
  private final Provider<WorkOrderCommandResponseRepo> woCommandResponseRepoProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AvailableWorkViewModel_Factory(
      Provider<WorkOrderCommandResponseRepo> woCommandResponseRepoProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.woCommandResponseRepoProvider = woCommandResponseRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AvailableWorkViewModel get() {
    // Each call returns a new view model, and whether those view models share dependencies is left
    // to the providers' scoping.
    return newInstance(woCommandResponseRepoProvider.get(), resourcesProvider.get(), configRepositoryProvider.get());
  }

  public static AvailableWorkViewModel_Factory create(
      Provider<WorkOrderCommandResponseRepo> woCommandResponseRepoProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AvailableWorkViewModel_Factory(woCommandResponseRepoProvider, resourcesProvider, configRepositoryProvider);
  }

  /**
   * Takes already resolved objects, so it can build the view model without any provider.
   */
  public static AvailableWorkViewModel newInstance(
      WorkOrderCommandResponseRepo woCommandResponseRepo, StringResourceProvider resources,
      ConfigRepository configRepository) {
    return new AvailableWorkViewModel(woCommandResponseRepo, resources, configRepository);
  }
}
