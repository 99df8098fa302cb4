package com.vallezo.informer.workmanagement.di.modules;

import android.content.Context;

import com.vallezo.informer.workmanagement.room.localdb.LocalDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory implements Factory<LocalDb> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDb get() {
    return provideLocalDb$app_1_0_12_release(contextProvider.get());
  }

  public static RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory(contextProvider);
  }

  public static LocalDb provideLocalDb$app_1_0_12_release(Context context) {
    return Preconditions.checkNotNull(RoomModule.provideLocalDb$app_1_0_12_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
