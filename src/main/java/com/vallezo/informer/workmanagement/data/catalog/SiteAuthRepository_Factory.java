/*
 * Produces SiteAuthRepository instances for Dagger. get() resolves the SiteAuthDao provider, and
 * newInstance wraps the constructor so the factory path and direct callers build the repository
 * the same way.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAuthRepository_Factory implements Factory<SiteAuthRepository> {
  private final Provider<SiteAuthDao> siteAuthDaoProvider;

  public SiteAuthRepository_Factory(Provider<SiteAuthDao> siteAuthDaoProvider) {
    this.siteAuthDaoProvider = siteAuthDaoProvider;
  }

  @Override
  public SiteAuthRepository get() {
    // Resolved fresh on each call, so this factory caches no repository.
    return newInstance(siteAuthDaoProvider.get());
  }

  public static SiteAuthRepository_Factory create(Provider<SiteAuthDao> siteAuthDaoProvider) {
    return new SiteAuthRepository_Factory(siteAuthDaoProvider);
  }

  public static SiteAuthRepository newInstance(SiteAuthDao siteAuthDao) {
    return new SiteAuthRepository(siteAuthDao);
  }
}
