/*
 * Hands a BalanceFragment its ViewModelFactory through Dagger's members injection. It keeps a
 * Provider and asks it once per injectMembers call. The value goes into the field inherited from
 * AddMaterialBaseFragment.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BalanceFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BalanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // Reuses the base injector's static setter, so BalanceFragment needs no field of its own.
    AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
