/*
 * Supplies SharedPreferencesRepository instances to Dagger from an Android Context provider. get()
 * resolves the context and newInstance passes it to the constructor. This repository is one of the
 * inputs to the DocumentRepository factory.
 */
package com.vallezo.informer.workmanagement.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  private final Provider<Context> androidContextProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // Every call constructs a new repository from whatever Context the provider returns.
    return newInstance(androidContextProvider.get());
  }

  public static SharedPreferencesRepository_Factory create(
      Provider<Context> androidContextProvider) {
    return new SharedPreferencesRepository_Factory(androidContextProvider);
  }

  public static SharedPreferencesRepository newInstance(Context androidContext) {
    return new SharedPreferencesRepository(androidContext);
  }
}
