/*
 * Provides BalanceCatalogHandler objects to Dagger: get() resolves a BalanceDao from the held
 * provider and passes it through newInstance to the handler constructor. BalanceRepository_Factory
 * takes a provider of the same DAO type.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceCatalogHandler_Factory implements Factory<BalanceCatalogHandler> {
  private final Provider<BalanceDao> balanceDaoProvider;

  public BalanceCatalogHandler_Factory(Provider<BalanceDao> balanceDaoProvider) {
    this.balanceDaoProvider = balanceDaoProvider;
  }

  @Override
  public BalanceCatalogHandler get() {
    // Each call builds a new handler; nothing is cached.
    return newInstance(balanceDaoProvider.get());
  }

  public static BalanceCatalogHandler_Factory create(Provider<BalanceDao> balanceDaoProvider) {
    return new BalanceCatalogHandler_Factory(balanceDaoProvider);
  }

  public static BalanceCatalogHandler newInstance(BalanceDao balanceDao) {
    return new BalanceCatalogHandler(balanceDao);
  }
}
