/*
 * Builds AuthGroupsRepository objects for Dagger from two held DAO providers. Every get() resolves
 * both and passes them to the constructor via newInstance, the location-group DAO first and the
 * site-group DAO second.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthGroupsRepository_Factory implements Factory<AuthGroupsRepository> {
  private final Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider;

  private final Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider;

  public AuthGroupsRepository_Factory(Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider,
      Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider) {
    this.allLocAuthGroupsDaoProvider = allLocAuthGroupsDaoProvider;
    this.allSiteAuthGroupsDaoProvider = allSiteAuthGroupsDaoProvider;
  }

  @Override
  public AuthGroupsRepository get() {
    // Java evaluates arguments left to right, so the location-group provider is resolved before
    // the site-group one; a new repository is returned on every call.
    return newInstance(allLocAuthGroupsDaoProvider.get(), allSiteAuthGroupsDaoProvider.get());
  }

  public static AuthGroupsRepository_Factory create(
      Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider,
      Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider) {
    return new AuthGroupsRepository_Factory(allLocAuthGroupsDaoProvider, allSiteAuthGroupsDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold both DAOs; the parameter order must
   * match the constructor's.
   */
  public static AuthGroupsRepository newInstance(AllLocAuthGroupsDao allLocAuthGroupsDao,
      AllSiteAuthGroupsDao allSiteAuthGroupsDao) {
    return new AuthGroupsRepository(allLocAuthGroupsDao, allSiteAuthGroupsDao);
  }
}
