/*
 * Creates AllSiteAuthGroupsCatalogHandler objects for Dagger by resolving an AllSiteAuthGroupsDao
 * from the held provider in get() and passing it to newInstance. AuthGroupsRepository_Factory also
 * takes a provider of this DAO type, alongside the location-group one.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSiteAuthGroupsCatalogHandler_Factory implements Factory<AllSiteAuthGroupsCatalogHandler> {
  private final Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider;

  public AllSiteAuthGroupsCatalogHandler_Factory(
      Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider) {
    this.allSiteAuthGroupsDaoProvider = allSiteAuthGroupsDaoProvider;
  }

  @Override
  public AllSiteAuthGroupsCatalogHandler get() {
    return newInstance(allSiteAuthGroupsDaoProvider.get());
  }

  public static AllSiteAuthGroupsCatalogHandler_Factory create(
      Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider) {
    // Stores the provider unresolved, so the DAO is first requested when get() runs, and every
    // get() returns a new handler.
    return new AllSiteAuthGroupsCatalogHandler_Factory(allSiteAuthGroupsDaoProvider);
  }

  public static AllSiteAuthGroupsCatalogHandler newInstance(
      AllSiteAuthGroupsDao allSiteAuthGroupsDao) {
    return new AllSiteAuthGroupsCatalogHandler(allSiteAuthGroupsDao);
  }
}
