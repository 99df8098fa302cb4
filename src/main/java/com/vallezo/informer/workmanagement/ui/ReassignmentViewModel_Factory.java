/*
 * Builds ReassignmentViewModel instances from four providers: string resources, person repository,
 * informer repository and config repository. The constructor or the static create stores the
 * providers; each get() reads all four in that order and passes the results to newInstance, which
 * invokes the view model's constructor. Every get() returns a new view model, since nothing is
 * cached.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReassignmentViewModel_Factory implements Factory<ReassignmentViewModel> {
  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<PersonRepository> personRepoProvider;

  private final Provider<InformerRepository> informerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ReassignmentViewModel_Factory(Provider<StringResourceProvider> resourcesProvider,
      Provider<PersonRepository> personRepoProvider,
      Provider<InformerRepository> informerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.personRepoProvider = personRepoProvider;
    this.informerProvider = informerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ReassignmentViewModel get() {
    // The providers are read in the constructor's parameter order; an exception from any of them
    // aborts the build.
    return newInstance(resourcesProvider.get(), personRepoProvider.get(), informerProvider.get(), configRepositoryProvider.get());
  }

  public static ReassignmentViewModel_Factory create(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<PersonRepository> personRepoProvider,
      Provider<InformerRepository> informerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ReassignmentViewModel_Factory(resourcesProvider, personRepoProvider, informerProvider, configRepositoryProvider);
  }

  /**
   * The parameter named informer receives the InformerRepository taken from informerProvider and
   * is passed as the constructor's third argument.
   */
  public static ReassignmentViewModel newInstance(StringResourceProvider resources,
      PersonRepository personRepo, InformerRepository informer,
      ConfigRepository configRepository) {
    return new ReassignmentViewModel(resources, personRepo, informer, configRepository);
  }
}
