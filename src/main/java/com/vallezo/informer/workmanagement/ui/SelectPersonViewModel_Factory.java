/*
 * Creates SelectPersonViewModel instances from a PersonRepository provider and a ConfigRepository
 * provider. get() reads the person repository first, then the config repository, and hands both to
 * newInstance; each call yields a new view model.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPersonViewModel_Factory implements Factory<SelectPersonViewModel> {
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public SelectPersonViewModel_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SelectPersonViewModel get() {
    // Both providers are queried on every call, so their own scoping decides whether view models
    // share repositories.
    return newInstance(personRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static SelectPersonViewModel_Factory create(
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SelectPersonViewModel_Factory(personRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order they are declared here.
   */
  public static SelectPersonViewModel newInstance(PersonRepository personRepository,
      ConfigRepository configRepository) {
    return new SelectPersonViewModel(personRepository, configRepository);
  }
}
