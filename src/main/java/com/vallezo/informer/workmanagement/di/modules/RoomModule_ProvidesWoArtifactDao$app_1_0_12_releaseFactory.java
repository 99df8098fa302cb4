/*
 * Supplies a WoArtifactDao from LocalDb rather than from the CatalogDatabase used by the catalog
 * DAO factories; get fetches the LocalDb from its Provider and hands it to RoomModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.localdb.LocalDb;
import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesWoArtifactDao$app_1_0_12_releaseFactory implements Factory<WoArtifactDao> {
  private final Provider<LocalDb> dbProvider;

  public RoomModule_ProvidesWoArtifactDao$app_1_0_12_releaseFactory(Provider<LocalDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WoArtifactDao get() {
    // The lookup happens on each call, so constructing the factory never touches the LocalDb
    // provider.
    return providesWoArtifactDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesWoArtifactDao$app_1_0_12_releaseFactory create(
      Provider<LocalDb> dbProvider) {
    return new RoomModule_ProvidesWoArtifactDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static WoArtifactDao providesWoArtifactDao$app_1_0_12_release(LocalDb db) {
    // Rejects a null RoomModule result with NullPointerException.
    return Preconditions.checkNotNull(RoomModule.providesWoArtifactDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
