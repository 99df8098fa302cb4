/*
 * Builds a ChangePriorityViewModel from a string resource provider, an informer repository and a
 * priority repository, each obtained from a stored javax.inject Provider. get() fetches all three
 * at call time and passes them to newInstance, which calls the view model constructor. create() is
 * a static way to wire in the providers.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.PriorityRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePriorityViewModel_Factory implements Factory<ChangePriorityViewModel> {
  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<InformerRepository> informerProvider;

  private final Provider<PriorityRepository> priorityRepoProvider;

  public ChangePriorityViewModel_Factory(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<InformerRepository> informerProvider,
      Provider<PriorityRepository> priorityRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.informerProvider = informerProvider;
    this.priorityRepoProvider = priorityRepoProvider;
  }

  @Override
  public ChangePriorityViewModel get() {
    // Each call constructs a new view model and fetches every dependency again. The values must
    // stay in this order (resources, informer, priority) to match newInstance.
    return newInstance(resourcesProvider.get(), informerProvider.get(), priorityRepoProvider.get());
  }

  public static ChangePriorityViewModel_Factory create(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<InformerRepository> informerProvider,
      Provider<PriorityRepository> priorityRepoProvider) {
    return new ChangePriorityViewModel_Factory(resourcesProvider, informerProvider, priorityRepoProvider);
  }

  public static ChangePriorityViewModel newInstance(StringResourceProvider resources,
      InformerRepository informerRepository, PriorityRepository priorityRepository) {
    // Values reach the constructor unchecked, so a null from any provider is passed through as is.
    return new ChangePriorityViewModel(resources, informerRepository, priorityRepository);
  }
}
