/*
 * Hands an AddMaterialNavFragment a view-model factory through Dagger's members injection. Unlike
 * its add-material siblings, it is typed as AndroidX's ViewModelProvider.Factory interface and has
 * its own setter rather than the base fragment's. injectMembers resolves the stored Provider and
 * assigns the result.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialNavFragment_MembersInjector implements MembersInjector<AddMaterialNavFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddMaterialNavFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMaterialNavFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddMaterialNavFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMaterialNavFragment instance) {
    // The provider is queried when a fragment is injected, not when the injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddMaterialNavFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must be non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
