/*
 * Dagger factory for MatUseTransRepository, whose only dependency is an InformerRepository. That
 * dependency is taken either from a provider at get time or handed in directly to newInstance.
 */
package com.vallezo.informer.workmanagement.data.notification;

import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatUseTransRepository_Factory implements Factory<MatUseTransRepository> {
  private final Provider<InformerRepository> informerBindingProvider;

  public MatUseTransRepository_Factory(Provider<InformerRepository> informerBindingProvider) {
    this.informerBindingProvider = informerBindingProvider;
  }

  @Override
  public MatUseTransRepository get() {
    return new MatUseTransRepository(informerBindingProvider.get());
  }

  public static MatUseTransRepository_Factory create(
      Provider<InformerRepository> informerBindingProvider) {
    return new MatUseTransRepository_Factory(informerBindingProvider);
  }

  public static MatUseTransRepository newInstance(InformerRepository informerBinding) {
    return new MatUseTransRepository(informerBinding);
  }
}
