/*
 * Creates MainActivityViewModel objects from three providers: the Application, a ConfigRepository
 * and an InformerRepository. get() reads each provider once, in that order, and forwards the
 * values to newInstance, which runs the constructor. Nothing is cached, so each get() returns a
 * distinct view model.
 */
package com.vallezo.informer.workmanagement.ui;

import android.app.Application;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigRepository> configRepoProvider;

  private final Provider<InformerRepository> informerRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConfigRepository> configRepoProvider,
      Provider<InformerRepository> informerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.configRepoProvider = configRepoProvider;
    this.informerRepositoryProvider = informerRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // A provider that throws here stops construction before the later providers are read.
    return newInstance(applicationProvider.get(), configRepoProvider.get(), informerRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ConfigRepository> configRepoProvider,
      Provider<InformerRepository> informerRepositoryProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, configRepoProvider, informerRepositoryProvider);
  }

  /**
   * Takes the three values in the view model's constructor order and can build the view model
   * without any providers.
   */
  public static MainActivityViewModel newInstance(Application application,
      ConfigRepository configRepo, InformerRepository informerRepository) {
    return new MainActivityViewModel(application, configRepo, informerRepository);
  }
}
