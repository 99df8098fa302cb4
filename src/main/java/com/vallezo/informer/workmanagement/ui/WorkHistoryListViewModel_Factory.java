/*
 * Builds WorkHistoryListViewModel objects for Dagger from a single WorkOrderCommandResponseRepo
 * provider: get fetches the repository and newInstance passes it to the view model constructor.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHistoryListViewModel_Factory implements Factory<WorkHistoryListViewModel> {
  private final Provider<WorkOrderCommandResponseRepo> workHistoryRepoProvider;

  public WorkHistoryListViewModel_Factory(
      Provider<WorkOrderCommandResponseRepo> workHistoryRepoProvider) {
    this.workHistoryRepoProvider = workHistoryRepoProvider;
  }

  /**
   * Each call yields a new view model and asks the provider once; an exception from the provider
   * ends the call before any view model is made.
   */
  @Override
  public WorkHistoryListViewModel get() {
    return newInstance(workHistoryRepoProvider.get());
  }

  public static WorkHistoryListViewModel_Factory create(
      Provider<WorkOrderCommandResponseRepo> workHistoryRepoProvider) {
    return new WorkHistoryListViewModel_Factory(workHistoryRepoProvider);
  }

  public static WorkHistoryListViewModel newInstance(
      WorkOrderCommandResponseRepo workHistoryRepo) {
    return new WorkHistoryListViewModel(workHistoryRepo);
  }
}
