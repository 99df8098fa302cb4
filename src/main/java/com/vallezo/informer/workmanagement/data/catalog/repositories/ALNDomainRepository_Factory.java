/*
 * Builds ALNDomainRepository objects for Dagger from a data-access object. The get path uses the
 * stored provider, and newInstance takes a dao the caller has already resolved.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories;

import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ALNDomainRepository_Factory implements Factory<ALNDomainRepository> {
  private final Provider<ALNDomainDao> alnDomainDaoProvider;

  public ALNDomainRepository_Factory(Provider<ALNDomainDao> alnDomainDaoProvider) {
    this.alnDomainDaoProvider = alnDomainDaoProvider;
  }

  @Override
  public ALNDomainRepository get() {
    return new ALNDomainRepository(alnDomainDaoProvider.get());
  }

  public static ALNDomainRepository_Factory create(Provider<ALNDomainDao> alnDomainDaoProvider) {
    return new ALNDomainRepository_Factory(alnDomainDaoProvider);
  }

  public static ALNDomainRepository newInstance(ALNDomainDao alnDomainDao) {
    return new ALNDomainRepository(alnDomainDao);
  }
}
