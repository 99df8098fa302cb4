/*
 * Supplies a WorkOrderCommandResponseDao obtained from InMemoryDb, not from LocalDb or
 * CatalogDatabase; get fetches the InMemoryDb from its Provider at call time and passes it to
 * RoomModule's providing method.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory implements Factory<WorkOrderCommandResponseDao> {
  /**
   * Held for the factory's whole life; the DAO is taken from whatever database instance this
   * provider yields on each get.
   */
  private final Provider<InMemoryDb> dbProvider;

  public RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory(
      Provider<InMemoryDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkOrderCommandResponseDao get() {
    return providesWoCommandResponseDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory create(
      Provider<InMemoryDb> dbProvider) {
    return new RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static WorkOrderCommandResponseDao providesWoCommandResponseDao$app_1_0_12_release(
      InMemoryDb db) {
    // A null result from RoomModule becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(RoomModule.providesWoCommandResponseDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
