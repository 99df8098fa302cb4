/*
 * Fills two factory fields on a CreateWoSelectAssetFragment from a single provider. injectMembers
 * first sets the factory field inherited from AbstractSelectAssetFragment by calling that class's
 * static injector, then sets the subclass's own mViewModelFactory. get() is called separately for
 * each field.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWoSelectAssetFragment_MembersInjector implements MembersInjector<CreateWoSelectAssetFragment> {
  /**
   * One provider serves both the inherited factory field and mViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider;

  public CreateWoSelectAssetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    this.factoryAndMViewModelFactoryProvider = factoryAndMViewModelFactoryProvider;
  }

  public static MembersInjector<CreateWoSelectAssetFragment> create(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    return new CreateWoSelectAssetFragment_MembersInjector(factoryAndMViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWoSelectAssetFragment instance) {
    // The superclass field is filled first, then the subclass field.
    AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, factoryAndMViewModelFactoryProvider.get());
    // Second get() call, so both fields hold the same object only if the provider returns the same
    // one twice.
    injectMViewModelFactory(instance, factoryAndMViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(CreateWoSelectAssetFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
