/*
 * Hands an AddLaborFragment its ViewModelFactory through Dagger's members injection. The injector
 * keeps a Provider, and injectMembers takes one factory from it. That factory is passed to the
 * static injectViewModelFactory, which assigns the fragment's field.
 */
package com.vallezo.informer.workmanagement.ui.addlabor;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLaborFragment_MembersInjector implements MembersInjector<AddLaborFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddLaborFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddLaborFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddLaborFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddLaborFragment instance) {
    // The provider is asked on every injection rather than once at construction, so each fragment
    // gets whatever the provider hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddLaborFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field cannot be private and must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
