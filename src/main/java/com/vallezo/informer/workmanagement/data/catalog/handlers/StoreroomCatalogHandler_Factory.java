/*
 * Supplies StoreroomCatalogHandler objects, each wrapping a StoreroomDao. The provider held here
 * is resolved lazily in get(), and newInstance accepts an already built StoreroomDao in its place.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreroomCatalogHandler_Factory implements Factory<StoreroomCatalogHandler> {
  private final Provider<StoreroomDao> storeroomDaoProvider;

  public StoreroomCatalogHandler_Factory(Provider<StoreroomDao> storeroomDaoProvider) {
    this.storeroomDaoProvider = storeroomDaoProvider;
  }

  /**
   * Each call asks the provider for a StoreroomDao and returns a new handler, so repeated calls
   * never return the same handler object.
   */
  @Override
  public StoreroomCatalogHandler get() {
    return new StoreroomCatalogHandler(storeroomDaoProvider.get());
  }

  public static StoreroomCatalogHandler_Factory create(
      Provider<StoreroomDao> storeroomDaoProvider) {
    return new StoreroomCatalogHandler_Factory(storeroomDaoProvider);
  }

  public static StoreroomCatalogHandler newInstance(StoreroomDao storeroomDao) {
    return new StoreroomCatalogHandler(storeroomDao);
  }
}
