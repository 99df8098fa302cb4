package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory implements Factory<FailureListDao> {
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FailureListDao get() {
    return providesFailureListDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static FailureListDao providesFailureListDao$app_1_0_12_release(CatalogDatabase db) {
    return Preconditions.checkNotNull(RoomModule.providesFailureListDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
