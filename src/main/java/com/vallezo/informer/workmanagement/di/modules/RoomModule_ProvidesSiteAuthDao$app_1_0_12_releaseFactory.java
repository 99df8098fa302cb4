/*
 * Supplies a SiteAuthDao taken from the CatalogDatabase, connecting a Provider of that database to
 * RoomModule's SiteAuthDao method behind the Factory interface.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory implements Factory<SiteAuthDao> {
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SiteAuthDao get() {
    // Each call repeats both the provider lookup and the RoomModule call; nothing is cached in
    // this object.
    return providesSiteAuthDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static SiteAuthDao providesSiteAuthDao$app_1_0_12_release(CatalogDatabase db) {
    // Throws NullPointerException with this message if RoomModule returns null for the given
    // database.
    return Preconditions.checkNotNull(RoomModule.providesSiteAuthDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
