/*
 * Provides ALNDomainCatalogHandler instances to Dagger. Each time get() runs, it resolves an
 * ALNDomainDao from the stored provider and hands it to newInstance, which calls the handler's
 * constructor.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ALNDomainCatalogHandler_Factory implements Factory<ALNDomainCatalogHandler> {
  private final Provider<ALNDomainDao> alnDomainDaoProvider;

  public ALNDomainCatalogHandler_Factory(Provider<ALNDomainDao> alnDomainDaoProvider) {
    this.alnDomainDaoProvider = alnDomainDaoProvider;
  }

  @Override
  public ALNDomainCatalogHandler get() {
    // The provider is queried anew per call, so each get() returns a separate handler object.
    return newInstance(alnDomainDaoProvider.get());
  }

  public static ALNDomainCatalogHandler_Factory create(
      Provider<ALNDomainDao> alnDomainDaoProvider) {
    return new ALNDomainCatalogHandler_Factory(alnDomainDaoProvider);
  }

  public static ALNDomainCatalogHandler newInstance(ALNDomainDao alnDomainDao) {
    return new ALNDomainCatalogHandler(alnDomainDao);
  }
}
