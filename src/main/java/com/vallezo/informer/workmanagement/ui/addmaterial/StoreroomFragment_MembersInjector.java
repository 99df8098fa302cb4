/*
 * Hands a StoreroomFragment its ViewModelFactory through Dagger's members injection. It keeps a
 * Provider and resolves it on each injectMembers call. The result is written via the base
 * fragment's static setter.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreroomFragment_MembersInjector implements MembersInjector<StoreroomFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoreroomFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreroomFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoreroomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreroomFragment instance) {
    // The inherited base field is assigned, since the fragment is passed as an
    // AddMaterialBaseFragment.
    AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
