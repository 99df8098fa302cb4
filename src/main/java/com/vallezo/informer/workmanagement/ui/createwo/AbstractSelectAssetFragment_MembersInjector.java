/*
 * Fills the ViewModelProvider.Factory field of an AbstractSelectAssetFragment through Dagger's
 * MembersInjector contract. The injector keeps a provider, and injectMembers takes one factory
 * from it and passes it to the static injectFactory, which subclass injectors also call for the
 * inherited field.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSelectAssetFragment_MembersInjector implements MembersInjector<AbstractSelectAssetFragment> {
  /**
   * Not resolved until injectMembers runs, so creating the injector does not yet build a factory.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AbstractSelectAssetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AbstractSelectAssetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AbstractSelectAssetFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AbstractSelectAssetFragment instance) {
    // Calls get() once for each injected fragment, so fragments share one factory only if the
    // provider keeps returning the same object.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AbstractSelectAssetFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so it must be reachable from this package.
    instance.factory = factory;
  }
}
