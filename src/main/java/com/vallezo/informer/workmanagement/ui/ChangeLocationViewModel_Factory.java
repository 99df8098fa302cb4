/*
 * Builds a ChangeLocationViewModel from four dependencies, each supplied by its own javax.inject
 * Provider. The factory keeps only the providers, so nothing is fetched until get() runs. get()
 * then asks every provider for a value and passes the four values to newInstance, which invokes
 * the view model constructor. create() is a static alternative to the constructor for wiring in
 * the providers, and newInstance serves callers that already hold the dependencies and need no
 * providers.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLocationViewModel_Factory implements Factory<ChangeLocationViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ChangeLocAssetBusinessCase> changeLocationBusinessCaseProvider;

  private final Provider<InformerRepository> informerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ChangeLocationViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ChangeLocAssetBusinessCase> changeLocationBusinessCaseProvider,
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.changeLocationBusinessCaseProvider = changeLocationBusinessCaseProvider;
    this.informerRepositoryProvider = informerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ChangeLocationViewModel get() {
    // Each call fetches all four dependencies again and constructs a new view model. Whether the
    // dependencies are shared between view models depends on how each provider is bound.
    return newInstance(locationRepositoryProvider.get(), changeLocationBusinessCaseProvider.get(), informerRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ChangeLocationViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ChangeLocAssetBusinessCase> changeLocationBusinessCaseProvider,
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ChangeLocationViewModel_Factory(locationRepositoryProvider, changeLocationBusinessCaseProvider, informerRepositoryProvider, configRepositoryProvider);
  }

  public static ChangeLocationViewModel newInstance(LocationRepository locationRepository,
      ChangeLocAssetBusinessCase clabc, InformerRepository informerRepository,
      ConfigRepository configRepository) {
    // Arguments are forwarded in the constructor's order: location repository, business case,
    // informer repository, config repository. No null checks happen on the way.
    return new ChangeLocationViewModel(locationRepository, clabc, informerRepository, configRepository);
  }
}
