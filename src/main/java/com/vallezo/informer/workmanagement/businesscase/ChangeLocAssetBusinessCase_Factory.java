/*
 * Creates ChangeLocAssetBusinessCase objects from one StringResourceProvider supplied through a
 * javax.inject provider. create wraps that provider in a new factory, get resolves it and
 * constructs the business case, and newInstance builds one directly from a provider value already
 * in hand.
 */
package com.vallezo.informer.workmanagement.businesscase;

import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLocAssetBusinessCase_Factory implements Factory<ChangeLocAssetBusinessCase> {
  private final Provider<StringResourceProvider> stringResourceProvider;

  public ChangeLocAssetBusinessCase_Factory(
      Provider<StringResourceProvider> stringResourceProvider) {
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public ChangeLocAssetBusinessCase get() {
    // The provider is asked again on each call, so its scoping decides whether objects share one
    // resource provider.
    return new ChangeLocAssetBusinessCase(stringResourceProvider.get());
  }

  public static ChangeLocAssetBusinessCase_Factory create(
      Provider<StringResourceProvider> stringResourceProvider) {
    return new ChangeLocAssetBusinessCase_Factory(stringResourceProvider);
  }

  public static ChangeLocAssetBusinessCase newInstance(
      StringResourceProvider stringResourceProvider) {
    return new ChangeLocAssetBusinessCase(stringResourceProvider);
  }
}
