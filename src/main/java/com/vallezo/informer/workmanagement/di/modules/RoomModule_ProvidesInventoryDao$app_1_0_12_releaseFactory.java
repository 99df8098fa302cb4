package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory implements Factory<InventoryDao> {
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InventoryDao get() {
    return providesInventoryDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static InventoryDao providesInventoryDao$app_1_0_12_release(CatalogDatabase db) {
    return Preconditions.checkNotNull(RoomModule.providesInventoryDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
