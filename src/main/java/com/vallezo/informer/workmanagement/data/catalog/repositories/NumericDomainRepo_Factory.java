/*
 * Dagger factory for NumericDomainRepo with two paths: a provider-backed one through create and
 * then get, and a direct one through newInstance that skips the provider.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories;

import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumericDomainRepo_Factory implements Factory<NumericDomainRepo> {
  private final Provider<NumericDomainDao> daoProvider;

  public NumericDomainRepo_Factory(Provider<NumericDomainDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NumericDomainRepo get() {
    return new NumericDomainRepo(daoProvider.get());
  }

  public static NumericDomainRepo_Factory create(Provider<NumericDomainDao> daoProvider) {
    return new NumericDomainRepo_Factory(daoProvider);
  }

  public static NumericDomainRepo newInstance(NumericDomainDao dao) {
    return new NumericDomainRepo(dao);
  }
}
