/*
 * Produces SelectTaskViewModel instances from a ConfigRepository provider and a
 * WorkorderRepository provider. get() obtains the config repository before the workorder
 * repository and forwards both to newInstance, so every call returns a separate view model.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTaskViewModel_Factory implements Factory<SelectTaskViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  public SelectTaskViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
  }

  @Override
  public SelectTaskViewModel get() {
    // If the config provider throws, the workorder provider is never read.
    return newInstance(configRepositoryProvider.get(), workorderRepositoryProvider.get());
  }

  public static SelectTaskViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider) {
    return new SelectTaskViewModel_Factory(configRepositoryProvider, workorderRepositoryProvider);
  }

  /**
   * Builds the view model straight from two ready repositories, config first, matching the
   * constructor's parameter order.
   */
  public static SelectTaskViewModel newInstance(ConfigRepository configRepository,
      WorkorderRepository workorderRepository) {
    return new SelectTaskViewModel(configRepository, workorderRepository);
  }
}
