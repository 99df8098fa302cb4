/*
 * Builds AllLocAuthGroupsCatalogHandler objects for Dagger: get() pulls an AllLocAuthGroupsDao
 * from its provider and passes it to newInstance. AuthGroupsRepository_Factory also takes a
 * provider of this same DAO type, so both consumers draw on whatever Dagger binds for it.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllLocAuthGroupsCatalogHandler_Factory implements Factory<AllLocAuthGroupsCatalogHandler> {
  private final Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider;

  public AllLocAuthGroupsCatalogHandler_Factory(
      Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider) {
    this.allLocAuthGroupsDaoProvider = allLocAuthGroupsDaoProvider;
  }

  @Override
  public AllLocAuthGroupsCatalogHandler get() {
    // Each call resolves the provider again and returns a new handler.
    return newInstance(allLocAuthGroupsDaoProvider.get());
  }

  public static AllLocAuthGroupsCatalogHandler_Factory create(
      Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider) {
    return new AllLocAuthGroupsCatalogHandler_Factory(allLocAuthGroupsDaoProvider);
  }

  public static AllLocAuthGroupsCatalogHandler newInstance(
      AllLocAuthGroupsDao allLocAuthGroupsDao) {
    return new AllLocAuthGroupsCatalogHandler(allLocAuthGroupsDao);
  }
}
