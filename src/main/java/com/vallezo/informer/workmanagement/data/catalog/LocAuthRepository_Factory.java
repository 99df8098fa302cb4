/*
 * Supplies LocAuthRepository instances for Dagger. Each get() resolves a LocAuthDao from the
 * provider and feeds it to newInstance, which holds this class's only constructor call for the
 * repository.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocAuthRepository_Factory implements Factory<LocAuthRepository> {
  private final Provider<LocAuthDao> locAuthDaoProvider;

  public LocAuthRepository_Factory(Provider<LocAuthDao> locAuthDaoProvider) {
    this.locAuthDaoProvider = locAuthDaoProvider;
  }

  @Override
  public LocAuthRepository get() {
    return newInstance(locAuthDaoProvider.get());
  }

  /**
   * Static entry point that only stores the provider; no DAO is requested until get().
   */
  public static LocAuthRepository_Factory create(Provider<LocAuthDao> locAuthDaoProvider) {
    return new LocAuthRepository_Factory(locAuthDaoProvider);
  }

  public static LocAuthRepository newInstance(LocAuthDao locAuthDao) {
    return new LocAuthRepository(locAuthDao);
  }
}
