/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * CreateServiceRequestFragment. injectMembers draws one factory from the stored provider per call
 * and writes it through injectViewModelFactory, which callers already holding a factory can use
 * directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateServiceRequestFragment_MembersInjector implements MembersInjector<CreateServiceRequestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateServiceRequestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateServiceRequestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateServiceRequestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateServiceRequestFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateServiceRequestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be visible in this package. A null instance throws
    // NullPointerException, and a second injection replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
