/*
 * Builds a CreateWoViewModel from seven dependencies, each held as a javax.inject Provider in its
 * own field. Nothing is fetched when the factory is created. get() asks every provider for its
 * current value and hands all seven to newInstance, which calls the view model constructor in the
 * same positional order. create() is a static equivalent of the constructor, and newInstance lets
 * callers that already hold the dependencies skip the providers entirely.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.businesscase.CreateWoBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWoViewModel_Factory implements Factory<CreateWoViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  /**
   * Supplies the InformerRepository argument. Unlike the informer provider in
   * CreateServiceRequestViewModel_Factory, it is read only once per get().
   */
  private final Provider<InformerRepository> informerBindingProvider;

  private final Provider<CreateWoBusinessCase> businessCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  public CreateWoViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<InformerRepository> informerBindingProvider,
      Provider<CreateWoBusinessCase> businessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StringResourceProvider> resourcesProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.informerBindingProvider = informerBindingProvider;
    this.businessCaseProvider = businessCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateWoViewModel get() {
    // Each call fetches all seven values again and constructs a new view model. Argument order is
    // location, asset, workorder, informer, business case, config, resources.
    return newInstance(locationRepositoryProvider.get(), assetRepositoryProvider.get(), workorderRepositoryProvider.get(), informerBindingProvider.get(), businessCaseProvider.get(), configRepositoryProvider.get(), resourcesProvider.get());
  }

  public static CreateWoViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<InformerRepository> informerBindingProvider,
      Provider<CreateWoBusinessCase> businessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StringResourceProvider> resourcesProvider) {
    return new CreateWoViewModel_Factory(locationRepositoryProvider, assetRepositoryProvider, workorderRepositoryProvider, informerBindingProvider, businessCaseProvider, configRepositoryProvider, resourcesProvider);
  }

  /**
   * Parameter order must match the CreateWoViewModel constructor exactly. Here the workorder
   * repository comes before the informer repository, the reverse of
   * CreateServiceRequestViewModel_Factory.newInstance. Values pass through unchecked, so a null
   * reaches the constructor unchanged.
   */
  public static CreateWoViewModel newInstance(LocationRepository locationRepository,
      AssetRepository assetRepository, WorkorderRepository workorderRepository,
      InformerRepository informerRepository, CreateWoBusinessCase cwbc,
      ConfigRepository configRepository, StringResourceProvider resources) {
    return new CreateWoViewModel(locationRepository, assetRepository, workorderRepository, informerRepository, cwbc, configRepository, resources);
  }
}
