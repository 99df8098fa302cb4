/*
 * Supplies LocationCatalogHandler objects, each of which needs two DAOs: a LocationDao and an
 * AssetDao. Both providers are stored at construction and resolved only when get() runs.
 * newInstance takes the two DAOs directly, in the same order.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCatalogHandler_Factory implements Factory<LocationCatalogHandler> {
  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<AssetDao> assetDaoProvider;

  public LocationCatalogHandler_Factory(Provider<LocationDao> locationDaoProvider,
      Provider<AssetDao> assetDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
    this.assetDaoProvider = assetDaoProvider;
  }

  /**
   * Arguments are evaluated left to right, so the LocationDao is obtained before the AssetDao. If
   * the location provider throws, the asset provider is never called and no handler is returned.
   */
  @Override
  public LocationCatalogHandler get() {
    return new LocationCatalogHandler(locationDaoProvider.get(), assetDaoProvider.get());
  }

  public static LocationCatalogHandler_Factory create(Provider<LocationDao> locationDaoProvider,
      Provider<AssetDao> assetDaoProvider) {
    return new LocationCatalogHandler_Factory(locationDaoProvider, assetDaoProvider);
  }

  public static LocationCatalogHandler newInstance(LocationDao locationDao, AssetDao assetDao) {
    return new LocationCatalogHandler(locationDao, assetDao);
  }
}
