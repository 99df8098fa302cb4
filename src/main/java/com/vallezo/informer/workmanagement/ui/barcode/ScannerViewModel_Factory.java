/*
 * Builds ScannerViewModel instances for Dagger from a ConfigRepository provider. The constructor
 * only stores the provider. get() resolves it and calls newInstance, which runs the view model's
 * constructor.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import com.vallezo.informer.workmanagement.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ScannerViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Each call reads the provider again and returns a new ScannerViewModel, with no caching here.
    return newInstance(configRepositoryProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ScannerViewModel_Factory(configRepositoryProvider);
  }

  public static ScannerViewModel newInstance(ConfigRepository configRepository) {
    return new ScannerViewModel(configRepository);
  }
}
