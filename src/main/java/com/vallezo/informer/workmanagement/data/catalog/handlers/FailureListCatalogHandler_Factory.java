/*
 * Creates FailureListCatalogHandler instances for Dagger, fetching a FailureListDao from its
 * provider on each get() and handing it to newInstance for construction.
 * FailureListRepository_Factory takes a provider of the same DAO type.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailureListCatalogHandler_Factory implements Factory<FailureListCatalogHandler> {
  private final Provider<FailureListDao> failureListDaoProvider;

  public FailureListCatalogHandler_Factory(Provider<FailureListDao> failureListDaoProvider) {
    this.failureListDaoProvider = failureListDaoProvider;
  }

  @Override
  public FailureListCatalogHandler get() {
    return newInstance(failureListDaoProvider.get());
  }

  public static FailureListCatalogHandler_Factory create(
      Provider<FailureListDao> failureListDaoProvider) {
    return new FailureListCatalogHandler_Factory(failureListDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold a FailureListDao, bypassing the
   * provider.
   */
  public static FailureListCatalogHandler newInstance(FailureListDao failureListDao) {
    return new FailureListCatalogHandler(failureListDao);
  }
}
