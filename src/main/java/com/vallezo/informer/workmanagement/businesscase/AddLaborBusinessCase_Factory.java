/*
 * Builds AddLaborBusinessCase objects for Dagger from two javax.inject providers, one for the
 * repository and one for string resources. create wraps the given providers in a new factory, get
 * asks each provider for a value and passes both to the constructor, and newInstance skips the
 * providers and builds directly from values already in hand. The factory caches nothing, so every
 * get yields a new object.
 */
package com.vallezo.informer.workmanagement.businesscase;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLaborBusinessCase_Factory implements Factory<AddLaborBusinessCase> {
  private final Provider<InformerRepository> informerBindingProvider;

  private final Provider<StringResourceProvider> resourceProvider;

  public AddLaborBusinessCase_Factory(
      Provider<InformerRepository> informerBindingProvider,
      Provider<StringResourceProvider> resourceProvider) {
    this.informerBindingProvider = informerBindingProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddLaborBusinessCase get() {
    // Both providers are queried on every call, so whether the repository and resources are shared
    // between objects depends on how those providers are scoped, not on this factory.
    return new AddLaborBusinessCase(informerBindingProvider.get(), resourceProvider.get());
  }

  public static AddLaborBusinessCase_Factory create(
      Provider<InformerRepository> informerBindingProvider,
      Provider<StringResourceProvider> resourceProvider) {
    return new AddLaborBusinessCase_Factory(informerBindingProvider, resourceProvider);
  }

  public static AddLaborBusinessCase newInstance(
      InformerRepository informerBinding, StringResourceProvider resourceProvider) {
    return new AddLaborBusinessCase(informerBinding, resourceProvider);
  }
}
