package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory implements Factory<MaxVarsDao> {
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MaxVarsDao get() {
    return providesMaxVarsDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static MaxVarsDao providesMaxVarsDao$app_1_0_12_release(CatalogDatabase db) {
    return Preconditions.checkNotNull(RoomModule.providesMaxVarsDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
