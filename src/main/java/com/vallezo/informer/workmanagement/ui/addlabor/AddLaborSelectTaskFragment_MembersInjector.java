/*
 * Hands an AddLaborSelectTaskFragment its ViewModelFactory through Dagger's members injection.
 * create or the constructor stores a Provider, and injectMembers takes one factory from it per
 * call. The static injectViewModelFactory then writes it into the fragment.
 */
package com.vallezo.informer.workmanagement.ui.addlabor;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLaborSelectTaskFragment_MembersInjector implements MembersInjector<AddLaborSelectTaskFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddLaborSelectTaskFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddLaborSelectTaskFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddLaborSelectTaskFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddLaborSelectTaskFragment instance) {
    // Resolves the provider again on each call, so injecting two fragments asks for the factory
    // twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddLaborSelectTaskFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment; it requires the field to be visible from this package and overwrites any
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
