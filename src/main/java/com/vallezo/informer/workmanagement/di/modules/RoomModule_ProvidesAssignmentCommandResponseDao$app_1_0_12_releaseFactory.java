package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory implements Factory<AssignmentCommandResponseDao> {
  private final Provider<InMemoryDb> dbProvider;

  public RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory(
      Provider<InMemoryDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AssignmentCommandResponseDao get() {
    return providesAssignmentCommandResponseDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory create(
      Provider<InMemoryDb> dbProvider) {
    return new RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static AssignmentCommandResponseDao providesAssignmentCommandResponseDao$app_1_0_12_release(InMemoryDb db) {
    return Preconditions.checkNotNull(RoomModule.providesAssignmentCommandResponseDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
