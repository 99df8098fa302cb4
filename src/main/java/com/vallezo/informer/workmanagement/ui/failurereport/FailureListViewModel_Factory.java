/*
 * Builds FailureListViewModel instances for Dagger from four providers: string resources, the
 * workorder repository, the failure list repository and the informer repository. The providers are
 * stored when the factory is built and resolved only when get() is called. Each get() call
 * constructs a new view model. create() is a static way to build the factory, and newInstance()
 * builds a view model directly from already resolved dependencies, without using any provider.
 */
package com.vallezo.informer.workmanagement.ui.failurereport;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailureListViewModel_Factory implements Factory<FailureListViewModel> {
  /**
   * Holds the four providers and resolves none of them here, so no dependency is created until a
   * view model is requested.
   */
  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<FailureListRepository> failureListRepositoryProvider;

  private final Provider<InformerRepository> informerProvider;

  public FailureListViewModel_Factory(Provider<StringResourceProvider> resourcesProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<FailureListRepository> failureListRepositoryProvider,
      Provider<InformerRepository> informerProvider) {
    // Plain assignments with no null checks, so a null provider fails only later, inside get().
    this.resourcesProvider = resourcesProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.failureListRepositoryProvider = failureListRepositoryProvider;
    this.informerProvider = informerProvider;
  }

  @Override
  public FailureListViewModel get() {
    // Resolves the four providers from left to right in constructor order. Each call makes a new
    // FailureListViewModel, so two get() calls give two distinct view models, even if they share
    // repository objects.
    return new FailureListViewModel(resourcesProvider.get(), workorderRepositoryProvider.get(), failureListRepositoryProvider.get(), informerProvider.get());
  }

  /**
   * Does the same as the constructor, which lets callers build the factory through a static
   * method.
   */
  public static FailureListViewModel_Factory create(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<FailureListRepository> failureListRepositoryProvider,
      Provider<InformerRepository> informerProvider) {
    return new FailureListViewModel_Factory(resourcesProvider, workorderRepositoryProvider, failureListRepositoryProvider, informerProvider);
  }

  /**
   * Skips the providers entirely: the caller passes the four resolved dependencies, in the same
   * order that get() uses.
   */
  public static FailureListViewModel newInstance(StringResourceProvider resources,
      WorkorderRepository workorderRepository, FailureListRepository failureListRepository,
      InformerRepository informer) {
    return new FailureListViewModel(resources, workorderRepository, failureListRepository, informer);
  }
}
