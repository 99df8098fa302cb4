/*
 * Hands out a NumericDomainDao by taking a CatalogDatabase from the held Provider and passing it
 * to RoomModule's providing method.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory implements Factory<NumericDomainDao> {
  /**
   * Queried again on every get call; this class keeps no DAO of its own, so any reuse of the
   * database comes from how the provider itself is scoped.
   */
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NumericDomainDao get() {
    return providesNumericDomainDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static NumericDomainDao providesNumericDomainDao$app_1_0_12_release(CatalogDatabase db) {
    // A null from RoomModule throws NullPointerException here with the quoted message, so
    // consumers never receive a null DAO.
    return Preconditions.checkNotNull(RoomModule.providesNumericDomainDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
