/*
 * Supplies a WorkLogCommandResponseDao obtained from InMemoryDb, the same database type the
 * work-order command response factory uses. get asks its Provider for the database each time and
 * routes it through the static helper, which calls RoomModule and rejects null.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory implements Factory<WorkLogCommandResponseDao> {
  private final Provider<InMemoryDb> dbProvider;

  public RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory(
      Provider<InMemoryDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkLogCommandResponseDao get() {
    // No result is cached; repeated get calls repeat both the provider lookup and the RoomModule
    // call.
    return providesWorkLogCommandResponseDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory create(
      Provider<InMemoryDb> dbProvider) {
    return new RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static WorkLogCommandResponseDao providesWorkLogCommandResponseDao$app_1_0_12_release(
      InMemoryDb db) {
    // A null DAO stops here with NullPointerException.
    return Preconditions.checkNotNull(RoomModule.providesWorkLogCommandResponseDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
