/*
 * Supplies a PersonDao: each get call fetches the CatalogDatabase from the stored Provider and
 * routes it through RoomModule, checking that the result is not null.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory implements Factory<PersonDao> {
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PersonDao get() {
    // The database is fetched at call time, not at construction, so building this factory never
    // triggers the database provider.
    return providesPersonDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static PersonDao providesPersonDao$app_1_0_12_release(CatalogDatabase db) {
    // Static, so code already holding a database can get the checked DAO without a factory
    // instance.
    return Preconditions.checkNotNull(RoomModule.providesPersonDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
