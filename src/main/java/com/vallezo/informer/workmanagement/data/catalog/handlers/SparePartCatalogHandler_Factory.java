/*
 * Supplies SparePartCatalogHandler objects built on a SparePartDao. The provider is stored once
 * and resolved whenever get() runs, while newInstance builds a handler from a DAO passed in by the
 * caller.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SparePartCatalogHandler_Factory implements Factory<SparePartCatalogHandler> {
  private final Provider<SparePartDao> sparePartDaoProvider;

  public SparePartCatalogHandler_Factory(Provider<SparePartDao> sparePartDaoProvider) {
    this.sparePartDaoProvider = sparePartDaoProvider;
  }

  /**
   * Builds a new handler per call. If the provider is null or throws, no handler is created and
   * the exception reaches the caller.
   */
  @Override
  public SparePartCatalogHandler get() {
    return new SparePartCatalogHandler(sparePartDaoProvider.get());
  }

  public static SparePartCatalogHandler_Factory create(
      Provider<SparePartDao> sparePartDaoProvider) {
    return new SparePartCatalogHandler_Factory(sparePartDaoProvider);
  }

  public static SparePartCatalogHandler newInstance(SparePartDao sparePartDao) {
    return new SparePartCatalogHandler(sparePartDao);
  }
}
