/*
 * Produces NavFragmentViewModel instances whose only dependency is a WorkorderRepository. get()
 * pulls the repository from the stored provider and passes it to newInstance, returning a new view
 * model on every call.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavFragmentViewModel_Factory implements Factory<NavFragmentViewModel> {
  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  public NavFragmentViewModel_Factory(Provider<WorkorderRepository> workorderRepositoryProvider) {
    this.workorderRepositoryProvider = workorderRepositoryProvider;
  }

  @Override
  public NavFragmentViewModel get() {
    return newInstance(workorderRepositoryProvider.get());
  }

  public static NavFragmentViewModel_Factory create(
      Provider<WorkorderRepository> workorderRepositoryProvider) {
    return new NavFragmentViewModel_Factory(workorderRepositoryProvider);
  }

  /**
   * Direct constructor call, for use when a WorkorderRepository is already at hand and no provider
   * is needed.
   */
  public static NavFragmentViewModel newInstance(WorkorderRepository workorderRepository) {
    return new NavFragmentViewModel(workorderRepository);
  }
}
