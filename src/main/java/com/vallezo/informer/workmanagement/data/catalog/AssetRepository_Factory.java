/*
 * Supplies AssetRepository instances through Dagger's Factory interface. It resolves an AssetDao
 * from its provider on each get() call and hands it to the constructor through newInstance.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  private final Provider<AssetDao> assetDaoProvider;

  public AssetRepository_Factory(Provider<AssetDao> assetDaoProvider) {
    this.assetDaoProvider = assetDaoProvider;
  }

  @Override
  public AssetRepository get() {
    // Each call resolves the provider again and builds a fresh repository, so nothing is cached
    // here.
    return newInstance(assetDaoProvider.get());
  }

  public static AssetRepository_Factory create(Provider<AssetDao> assetDaoProvider) {
    return new AssetRepository_Factory(assetDaoProvider);
  }

  public static AssetRepository newInstance(AssetDao assetDao) {
    return new AssetRepository(assetDao);
  }
}
