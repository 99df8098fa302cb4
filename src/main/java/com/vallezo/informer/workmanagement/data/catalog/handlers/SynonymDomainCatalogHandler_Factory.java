/*
 * Supplies SynonymDomainCatalogHandler objects, each wrapping a SynonymDomainDao. create and the
 * constructor only record the DAO provider. get() resolves it and constructs the handler, and
 * newInstance does the same from a DAO the caller supplies.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynonymDomainCatalogHandler_Factory implements Factory<SynonymDomainCatalogHandler> {
  private final Provider<SynonymDomainDao> synonymDomainDaoProvider;

  public SynonymDomainCatalogHandler_Factory(
      Provider<SynonymDomainDao> synonymDomainDaoProvider) {
    this.synonymDomainDaoProvider = synonymDomainDaoProvider;
  }

  /**
   * Calls the provider once per invocation and builds a new handler around the result. Nothing is
   * kept between calls, so the provider alone decides whether handlers share one DAO.
   */
  @Override
  public SynonymDomainCatalogHandler get() {
    return new SynonymDomainCatalogHandler(synonymDomainDaoProvider.get());
  }

  public static SynonymDomainCatalogHandler_Factory create(
      Provider<SynonymDomainDao> synonymDomainDaoProvider) {
    return new SynonymDomainCatalogHandler_Factory(synonymDomainDaoProvider);
  }

  public static SynonymDomainCatalogHandler newInstance(
      SynonymDomainDao synonymDomainDao) {
    return new SynonymDomainCatalogHandler(synonymDomainDao);
  }
}
