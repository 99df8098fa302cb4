package com.vallezo.informer.workmanagement.di.modules;

import android.content.Context;

import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory implements Factory<InMemoryDb> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InMemoryDb get() {
    return provideInMemoryDb$app_1_0_12_release(contextProvider.get());
  }

  public static RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory(contextProvider);
  }

  public static InMemoryDb provideInMemoryDb$app_1_0_12_release(Context context) {
    return Preconditions.checkNotNull(RoomModule.provideInMemoryDb$app_1_0_12_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
