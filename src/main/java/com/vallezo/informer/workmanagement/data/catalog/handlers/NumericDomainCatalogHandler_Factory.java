/*
 * Supplies NumericDomainCatalogHandler objects built around a NumericDomainDao. The DAO is held in
 * the field alnDomainDaoProvider and resolved on each get() call. create wraps a provider, and
 * newInstance takes the DAO itself.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumericDomainCatalogHandler_Factory implements Factory<NumericDomainCatalogHandler> {
  private final Provider<NumericDomainDao> alnDomainDaoProvider;

  public NumericDomainCatalogHandler_Factory(Provider<NumericDomainDao> alnDomainDaoProvider) {
    this.alnDomainDaoProvider = alnDomainDaoProvider;
  }

  /**
   * Nothing is cached: two calls give two handler objects, and the provider decides whether they
   * share one NumericDomainDao.
   */
  @Override
  public NumericDomainCatalogHandler get() {
    return new NumericDomainCatalogHandler(alnDomainDaoProvider.get());
  }

  public static NumericDomainCatalogHandler_Factory create(
      Provider<NumericDomainDao> alnDomainDaoProvider) {
    return new NumericDomainCatalogHandler_Factory(alnDomainDaoProvider);
  }

  public static NumericDomainCatalogHandler newInstance(NumericDomainDao alnDomainDao) {
    return new NumericDomainCatalogHandler(alnDomainDao);
  }
}
