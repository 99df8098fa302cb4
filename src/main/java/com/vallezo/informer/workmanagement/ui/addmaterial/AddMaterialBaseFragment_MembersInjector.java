/*
 * Hands an AddMaterialBaseFragment its ViewModelFactory through Dagger's members injection. The
 * static injectViewModelFactory is also the setter that the task, asset, balance, detail,
 * storeroom and storeroom-item injectors in this package call. Changing its signature therefore
 * affects all of them.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialBaseFragment_MembersInjector implements MembersInjector<AddMaterialBaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddMaterialBaseFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMaterialBaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddMaterialBaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMaterialBaseFragment instance) {
    // One provider lookup per injection, at call time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddMaterialBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field declared on the base fragment; the subclasses inherit it rather than
    // declaring their own.
    instance.viewModelFactory = viewModelFactory;
  }
}
