/*
 * Hands an AssetFragment its ViewModelFactory through Dagger's members injection. It stores a
 * Provider and resolves it once per injectMembers call. The value is written through the base
 * fragment's static setter.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFragment_MembersInjector implements MembersInjector<AssetFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AssetFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssetFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AssetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssetFragment instance) {
    // Accepted as AddMaterialBaseFragment, so the inherited field on the base class is the one
    // assigned.
    AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
