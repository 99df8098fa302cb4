/*
 * Produces SparePartDao instances for injection from a CatalogDatabase Provider, and puts off the
 * database lookup until get is called.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory implements Factory<SparePartDao> {
  /**
   * Final and set once in the constructor; the same provider serves every later get call.
   */
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SparePartDao get() {
    return providesSparePartDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    // Equivalent to the public constructor; the provider is not checked here, so a null provider
    // only fails on the first get.
    return new RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static SparePartDao providesSparePartDao$app_1_0_12_release(CatalogDatabase db) {
    return Preconditions.checkNotNull(RoomModule.providesSparePartDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
