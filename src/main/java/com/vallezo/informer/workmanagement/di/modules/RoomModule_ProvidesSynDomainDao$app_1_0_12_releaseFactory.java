/*
 * Supplies a SynonymDomainDao from the CatalogDatabase, which is looked up through a Provider only
 * when get is called and then passed to RoomModule's providesSynDomainDao$app_1_0_12_release.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory implements Factory<SynonymDomainDao> {
  /**
   * The factory's only dependency; the DAO itself is never stored.
   */
  private final Provider<CatalogDatabase> dbProvider;

  public RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory(
      Provider<CatalogDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SynonymDomainDao get() {
    return providesSynDomainDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory create(
      Provider<CatalogDatabase> dbProvider) {
    return new RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static SynonymDomainDao providesSynDomainDao$app_1_0_12_release(CatalogDatabase db) {
    // Fails at once with NullPointerException when RoomModule returns null, instead of letting a
    // null DAO reach the injected class.
    return Preconditions.checkNotNull(RoomModule.providesSynDomainDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
