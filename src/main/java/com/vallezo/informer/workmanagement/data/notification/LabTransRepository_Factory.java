/*
 * Dagger factory that builds a LabTransRepository around an InformerRepository. It works either
 * from a stored provider through create and get, or from a ready instance through newInstance.
 */
package com.vallezo.informer.workmanagement.data.notification;

import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabTransRepository_Factory implements Factory<LabTransRepository> {
  private final Provider<InformerRepository> informerBindingProvider;

  public LabTransRepository_Factory(Provider<InformerRepository> informerBindingProvider) {
    this.informerBindingProvider = informerBindingProvider;
  }

  @Override
  public LabTransRepository get() {
    return new LabTransRepository(informerBindingProvider.get());
  }

  public static LabTransRepository_Factory create(
      Provider<InformerRepository> informerBindingProvider) {
    return new LabTransRepository_Factory(informerBindingProvider);
  }

  public static LabTransRepository newInstance(InformerRepository informerBinding) {
    return new LabTransRepository(informerBinding);
  }
}
