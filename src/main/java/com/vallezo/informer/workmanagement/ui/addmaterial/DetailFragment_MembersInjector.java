/*
 * Hands a DetailFragment its ViewModelFactory through Dagger's members injection. It stores a
 * Provider and resolves it once per injectMembers call. Assignment goes through the base
 * fragment's static setter.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // Works because DetailFragment is accepted as an AddMaterialBaseFragment, whose inherited
    // field receives the factory.
    AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
