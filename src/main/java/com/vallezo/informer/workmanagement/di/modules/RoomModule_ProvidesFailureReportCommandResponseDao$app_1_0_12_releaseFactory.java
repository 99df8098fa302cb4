package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory implements Factory<FailureReportCommandResponseDao> {
  private final Provider<InMemoryDb> dbProvider;

  public RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory(
      Provider<InMemoryDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FailureReportCommandResponseDao get() {
    return providesFailureReportCommandResponseDao$app_1_0_12_release(dbProvider.get());
  }

  public static RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory create(
      Provider<InMemoryDb> dbProvider) {
    return new RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory(dbProvider);
  }

  public static FailureReportCommandResponseDao providesFailureReportCommandResponseDao$app_1_0_12_release(InMemoryDb db) {
    return Preconditions.checkNotNull(RoomModule.providesFailureReportCommandResponseDao$app_1_0_12_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
