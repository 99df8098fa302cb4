/*
 * Supplies LocAuthCatalogHandler objects around a LocAuthDao. The DAO provider is only stored at
 * construction and is resolved later, so building this factory does no DAO work. newInstance takes
 * the DAO itself.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocAuthCatalogHandler_Factory implements Factory<LocAuthCatalogHandler> {
  private final Provider<LocAuthDao> locAuthDaoProvider;

  public LocAuthCatalogHandler_Factory(Provider<LocAuthDao> locAuthDaoProvider) {
    this.locAuthDaoProvider = locAuthDaoProvider;
  }

  /**
   * Each call creates a separate handler. Whether handlers share one LocAuthDao depends only on
   * what the provider returns.
   */
  @Override
  public LocAuthCatalogHandler get() {
    return new LocAuthCatalogHandler(locAuthDaoProvider.get());
  }

  public static LocAuthCatalogHandler_Factory create(Provider<LocAuthDao> locAuthDaoProvider) {
    return new LocAuthCatalogHandler_Factory(locAuthDaoProvider);
  }

  public static LocAuthCatalogHandler newInstance(LocAuthDao locAuthDao) {
    return new LocAuthCatalogHandler(locAuthDao);
  }
}
