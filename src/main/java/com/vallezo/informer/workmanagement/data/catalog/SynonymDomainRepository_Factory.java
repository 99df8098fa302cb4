/*
 * Creates SynonymDomainRepository instances for Dagger by resolving the SynonymDomainDao provider
 * in get() and passing the DAO through newInstance to the repository constructor.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynonymDomainRepository_Factory implements Factory<SynonymDomainRepository> {
  private final Provider<SynonymDomainDao> daoProvider;

  public SynonymDomainRepository_Factory(Provider<SynonymDomainDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SynonymDomainRepository get() {
    // Each call asks the provider again and returns a distinct repository; nothing is retained
    // between calls.
    return newInstance(daoProvider.get());
  }

  public static SynonymDomainRepository_Factory create(Provider<SynonymDomainDao> daoProvider) {
    return new SynonymDomainRepository_Factory(daoProvider);
  }

  public static SynonymDomainRepository newInstance(SynonymDomainDao dao) {
    return new SynonymDomainRepository(dao);
  }
}
