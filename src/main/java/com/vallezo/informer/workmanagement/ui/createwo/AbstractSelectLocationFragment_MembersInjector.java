/*
 * Sets the ViewModelProvider.Factory field of an AbstractSelectLocationFragment under Dagger's
 * MembersInjector contract. injectMembers pulls one factory from the stored provider and hands it
 * to the static injectFactory, which the injector for CreateWoSelectLocationFragment calls as well
 * to fill the inherited field.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSelectLocationFragment_MembersInjector implements MembersInjector<AbstractSelectLocationFragment> {
  /**
   * Kept unresolved until a fragment is injected.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AbstractSelectLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AbstractSelectLocationFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AbstractSelectLocationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AbstractSelectLocationFragment instance) {
    // One get() call per injected fragment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AbstractSelectLocationFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct field write, so this field cannot be private.
    instance.factory = factory;
  }
}
