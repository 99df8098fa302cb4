/*
 * Builds WoHistoryDetailViewModel objects for Dagger: get asks the stored WoHistoryRepository
 * provider for a value and passes it to newInstance, which calls the view model constructor.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.command.WoHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WoHistoryDetailViewModel_Factory implements Factory<WoHistoryDetailViewModel> {
  private final Provider<WoHistoryRepository> woHistoryDetailRepoProvider;

  public WoHistoryDetailViewModel_Factory(
      Provider<WoHistoryRepository> woHistoryDetailRepoProvider) {
    this.woHistoryDetailRepoProvider = woHistoryDetailRepoProvider;
  }

  /**
   * Returns a new view model on every call; the repository is shared between them only if the
   * provider reuses one object.
   */
  @Override
  public WoHistoryDetailViewModel get() {
    return newInstance(woHistoryDetailRepoProvider.get());
  }

  public static WoHistoryDetailViewModel_Factory create(
      Provider<WoHistoryRepository> woHistoryDetailRepoProvider) {
    return new WoHistoryDetailViewModel_Factory(woHistoryDetailRepoProvider);
  }

  public static WoHistoryDetailViewModel newInstance(
      WoHistoryRepository woHistoryDetailRepo) {
    return new WoHistoryDetailViewModel(woHistoryDetailRepo);
  }
}
