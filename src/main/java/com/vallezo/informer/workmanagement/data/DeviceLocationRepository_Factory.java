/*
 * Supplies DeviceLocationRepository instances to Dagger from an Android Context provider. get()
 * resolves the context and newInstance passes it to the constructor.
 */
package com.vallezo.informer.workmanagement.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLocationRepository_Factory implements Factory<DeviceLocationRepository> {
  private final Provider<Context> contextProvider;

  public DeviceLocationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceLocationRepository get() {
    // Every call builds a new repository around whichever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static DeviceLocationRepository_Factory create(Provider<Context> contextProvider) {
    return new DeviceLocationRepository_Factory(contextProvider);
  }

  public static DeviceLocationRepository newInstance(Context context) {
    return new DeviceLocationRepository(context);
  }
}
