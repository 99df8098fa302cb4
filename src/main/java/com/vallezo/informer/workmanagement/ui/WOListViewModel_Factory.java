/*
 * Builds WOListViewModel objects for Dagger from five providers. The constructor or create stores
 * them; get asks each provider for one value and passes the five values, in the view model
 * constructor's order, to newInstance, which calls that constructor. Every get call returns a new
 * view model.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.DeviceLocationRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WOListViewModel_Factory implements Factory<WOListViewModel> {
  /**
   * Final fields set once in the constructor, one provider per view model constructor argument.
   */
  private final Provider<InformerRepository> informerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<DeviceLocationRepository> deviceLocationRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the providers without null checks; a null one fails with NullPointerException only when
   * get calls it.
   */
  public WOListViewModel_Factory(Provider<InformerRepository> informerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<DeviceLocationRepository> deviceLocationRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.informerRepositoryProvider = informerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.deviceLocationRepositoryProvider = deviceLocationRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Provider calls run left to right, once per get; if any of them throws, no view model is built
   * and the later providers are not asked.
   */
  @Override
  public WOListViewModel get() {
    return newInstance(informerRepositoryProvider.get(), configRepositoryProvider.get(), workorderRepositoryProvider.get(), deviceLocationRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static WOListViewModel_Factory create(
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<DeviceLocationRepository> deviceLocationRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new WOListViewModel_Factory(informerRepositoryProvider, configRepositoryProvider, workorderRepositoryProvider, deviceLocationRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Passes values through unchanged; any change to the WOListViewModel constructor must be
   * mirrored here, in get, in create and in the fields.
   */
  public static WOListViewModel newInstance(InformerRepository informerRepository,
      ConfigRepository configRepository, WorkorderRepository workorderRepository,
      DeviceLocationRepository deviceLocationRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new WOListViewModel(informerRepository, configRepository, workorderRepository, deviceLocationRepository, sharedPreferencesRepository);
  }
}
