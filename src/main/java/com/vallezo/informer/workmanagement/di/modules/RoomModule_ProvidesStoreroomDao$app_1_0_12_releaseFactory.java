/*
 * Supplies a StoreroomDao built from the CatalogDatabase; get pulls the database from the Provider
 * and delegates to RoomModule, whose result must be non-null.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory implements Factory<StoreroomDao> {
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StoreroomDao get() {
    // Goes through the static helper rather than calling RoomModule directly, so the null check
    // applies on this path too.
    return providesStoreroomDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static StoreroomDao providesStoreroomDao$app_1_0_12_release(CatalogDatabase db) {
    // RoomModule's method is treated as non-nullable, so a null result is raised as a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(RoomModule.providesStoreroomDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
