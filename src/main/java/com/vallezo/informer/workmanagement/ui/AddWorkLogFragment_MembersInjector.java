/*
 * Injects a ViewModelProvider.Factory into AddWorkLogFragment's viewModelFactory field.
 * injectMembers draws one factory from the stored provider and delegates to
 * injectViewModelFactory, which other code can also call to set the field without a provider.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkLogFragment_MembersInjector implements MembersInjector<AddWorkLogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddWorkLogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddWorkLogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddWorkLogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddWorkLogFragment instance) {
    // The provider is queried on every injection, so injecting two fragments may yield two
    // factories or one, depending on its scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AddWorkLogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
