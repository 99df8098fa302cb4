/*
 * Provides BalanceRepository instances for Dagger by pulling a BalanceDao from the stored provider
 * each time get() runs and passing it to newInstance, which calls the constructor.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
  private final Provider<BalanceDao> balanceDaoProvider;

  public BalanceRepository_Factory(Provider<BalanceDao> balanceDaoProvider) {
    this.balanceDaoProvider = balanceDaoProvider;
  }

  @Override
  public BalanceRepository get() {
    return newInstance(balanceDaoProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the DAO is only fetched when get() is called.
   */
  public static BalanceRepository_Factory create(Provider<BalanceDao> balanceDaoProvider) {
    return new BalanceRepository_Factory(balanceDaoProvider);
  }

  public static BalanceRepository newInstance(BalanceDao balanceDao) {
    return new BalanceRepository(balanceDao);
  }
}
