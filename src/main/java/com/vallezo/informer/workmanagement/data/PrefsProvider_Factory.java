/*
 * Supplies PrefsProvider instances to Dagger from an Android Context provider; get() resolves the
 * context and newInstance hands it to the constructor.
 */
package com.vallezo.informer.workmanagement.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsProvider_Factory implements Factory<PrefsProvider> {
  private final Provider<Context> contextProvider;

  public PrefsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsProvider get() {
    // Each call resolves the context again and returns a new PrefsProvider.
    return newInstance(contextProvider.get());
  }

  public static PrefsProvider_Factory create(Provider<Context> contextProvider) {
    return new PrefsProvider_Factory(contextProvider);
  }

  public static PrefsProvider newInstance(Context context) {
    return new PrefsProvider(context);
  }
}
