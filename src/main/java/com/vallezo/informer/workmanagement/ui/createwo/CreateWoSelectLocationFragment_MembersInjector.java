/*
 * Fills two factory fields on a CreateWoSelectLocationFragment from one provider. injectMembers
 * first calls AbstractSelectLocationFragment's static injectFactory for the inherited field, then
 * sets the class's own mViewModelFactory. The provider's get() is invoked once for each field.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWoSelectLocationFragment_MembersInjector implements MembersInjector<CreateWoSelectLocationFragment> {
  /**
   * Shared source for the inherited factory field and for mViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider;

  public CreateWoSelectLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    this.factoryAndMViewModelFactoryProvider = factoryAndMViewModelFactoryProvider;
  }

  public static MembersInjector<CreateWoSelectLocationFragment> create(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    return new CreateWoSelectLocationFragment_MembersInjector(factoryAndMViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWoSelectLocationFragment instance) {
    // The inherited field is set first, reusing the superclass injector instead of writing the
    // field here.
    AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, factoryAndMViewModelFactoryProvider.get());
    // A separate get() call, so the two fields are identical only if the provider returns the same
    // object on both calls.
    injectMViewModelFactory(instance, factoryAndMViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(CreateWoSelectLocationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
