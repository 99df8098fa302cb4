/*
 * Hands an AddLaborSelectPersonFragment a view-model factory through Dagger's members injection.
 * The value is typed as AndroidX's ViewModelProvider.Factory interface rather than a concrete
 * factory class. injectMembers takes one value from the stored Provider and passes it to the
 * static setter.
 */
package com.vallezo.informer.workmanagement.ui.addlabor;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLaborSelectPersonFragment_MembersInjector implements MembersInjector<AddLaborSelectPersonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddLaborSelectPersonFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddLaborSelectPersonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddLaborSelectPersonFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddLaborSelectPersonFragment instance) {
    // The provider lookup happens here, at injection time, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddLaborSelectPersonFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static so a caller can set the field with an instance it already holds, without a provider;
    // the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
