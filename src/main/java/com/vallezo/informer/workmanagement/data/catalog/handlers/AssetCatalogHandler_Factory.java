/*
 * Supplies AssetCatalogHandler instances for Dagger; it is the only handler factory here that
 * takes two DAOs. get() resolves an AssetDao and a LocationDao from their providers and passes
 * both to newInstance, which calls the constructor with assets first and locations second.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCatalogHandler_Factory implements Factory<AssetCatalogHandler> {
  private final Provider<AssetDao> assetDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  public AssetCatalogHandler_Factory(Provider<AssetDao> assetDaoProvider,
      Provider<LocationDao> locationDaoProvider) {
    this.assetDaoProvider = assetDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public AssetCatalogHandler get() {
    // The asset provider is resolved before the location provider because Java evaluates arguments
    // left to right.
    return newInstance(assetDaoProvider.get(), locationDaoProvider.get());
  }

  public static AssetCatalogHandler_Factory create(Provider<AssetDao> assetDaoProvider,
      Provider<LocationDao> locationDaoProvider) {
    return new AssetCatalogHandler_Factory(assetDaoProvider, locationDaoProvider);
  }

  public static AssetCatalogHandler newInstance(AssetDao assetDao, LocationDao locationDao) {
    return new AssetCatalogHandler(assetDao, locationDao);
  }
}
