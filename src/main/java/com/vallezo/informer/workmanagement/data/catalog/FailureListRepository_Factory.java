/*
 * Creates FailureListRepository objects for Dagger: get() asks the held FailureListDao provider
 * for a DAO and routes it through newInstance into the repository constructor.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailureListRepository_Factory implements Factory<FailureListRepository> {
  private final Provider<FailureListDao> failureListDaoProvider;

  public FailureListRepository_Factory(Provider<FailureListDao> failureListDaoProvider) {
    this.failureListDaoProvider = failureListDaoProvider;
  }

  @Override
  public FailureListRepository get() {
    // No instance is kept, so two get() calls yield two separate repositories.
    return newInstance(failureListDaoProvider.get());
  }

  public static FailureListRepository_Factory create(
      Provider<FailureListDao> failureListDaoProvider) {
    return new FailureListRepository_Factory(failureListDaoProvider);
  }

  /**
   * Lets a caller that already has a DAO skip the provider entirely.
   */
  public static FailureListRepository newInstance(FailureListDao failureListDao) {
    return new FailureListRepository(failureListDao);
  }
}
