/*
 * Supplies StringResourceProvider instances to Dagger from a provider of Android Resources. get()
 * resolves the Resources object and newInstance hands it to the constructor.
 */
package com.vallezo.informer.workmanagement.data;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResourceProvider_Factory implements Factory<StringResourceProvider> {
  private final Provider<Resources> resourcesProvider;

  public StringResourceProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringResourceProvider get() {
    // The Resources provider is asked again on each call, and a new StringResourceProvider is
    // returned each time.
    return newInstance(resourcesProvider.get());
  }

  public static StringResourceProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new StringResourceProvider_Factory(resourcesProvider);
  }

  public static StringResourceProvider newInstance(Resources resources) {
    return new StringResourceProvider(resources);
  }
}
