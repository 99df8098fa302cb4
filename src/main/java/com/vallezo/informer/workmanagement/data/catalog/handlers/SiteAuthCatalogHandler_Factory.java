/*
 * Supplies SiteAuthCatalogHandler objects that wrap a SiteAuthDao. create and the constructor keep
 * only the provider, and get() resolves it to build each handler. newInstance skips the provider.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAuthCatalogHandler_Factory implements Factory<SiteAuthCatalogHandler> {
  private final Provider<SiteAuthDao> siteAuthDaoProvider;

  public SiteAuthCatalogHandler_Factory(Provider<SiteAuthDao> siteAuthDaoProvider) {
    this.siteAuthDaoProvider = siteAuthDaoProvider;
  }

  /**
   * Produces a new handler on every call. The SiteAuthDao is requested from the provider each
   * time, not held here.
   */
  @Override
  public SiteAuthCatalogHandler get() {
    return new SiteAuthCatalogHandler(siteAuthDaoProvider.get());
  }

  public static SiteAuthCatalogHandler_Factory create(Provider<SiteAuthDao> siteAuthDaoProvider) {
    return new SiteAuthCatalogHandler_Factory(siteAuthDaoProvider);
  }

  public static SiteAuthCatalogHandler newInstance(SiteAuthDao siteAuthDao) {
    return new SiteAuthCatalogHandler(siteAuthDao);
  }
}
