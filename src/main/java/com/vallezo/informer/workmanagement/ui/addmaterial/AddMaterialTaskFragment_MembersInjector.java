/*
 * Hands an AddMaterialTaskFragment its ViewModelFactory through Dagger's members injection. It
 * stores a Provider and has no setter of its own. Injection goes through the base fragment's
 * static setter.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialTaskFragment_MembersInjector implements MembersInjector<AddMaterialTaskFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddMaterialTaskFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMaterialTaskFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddMaterialTaskFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMaterialTaskFragment instance) {
    // Passing the task fragment where an AddMaterialBaseFragment is expected compiles only because
    // it is a subtype, so the inherited field is the one set.
    AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
