/*
 * Creates QuickReportFailureReportViewModel objects from two providers, one for string resources
 * and one for a failure-list repository. The constructor and create only store them. get() reads
 * both and passes the values to newInstance, which invokes the view model constructor.
 */
package com.vallezo.informer.workmanagement.ui.quickreport;

import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickReportFailureReportViewModel_Factory implements Factory<QuickReportFailureReportViewModel> {
  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<FailureListRepository> failureListRepositoryProvider;

  public QuickReportFailureReportViewModel_Factory(Provider<StringResourceProvider> resourcesProvider,
      Provider<FailureListRepository> failureListRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.failureListRepositoryProvider = failureListRepositoryProvider;
  }

  @Override
  public QuickReportFailureReportViewModel get() {
    // A new view model is built on each call. Resources come first and the failure-list repository
    // second, matching newInstance.
    return newInstance(resourcesProvider.get(), failureListRepositoryProvider.get());
  }

  public static QuickReportFailureReportViewModel_Factory create(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<FailureListRepository> failureListRepositoryProvider) {
    return new QuickReportFailureReportViewModel_Factory(resourcesProvider, failureListRepositoryProvider);
  }

  /**
   * This lets a caller that already has both dependencies build the view model directly, bypassing
   * the providers.
   */
  public static QuickReportFailureReportViewModel newInstance(StringResourceProvider resources,
      FailureListRepository failureListRepository) {
    return new QuickReportFailureReportViewModel(resources, failureListRepository);
  }
}
