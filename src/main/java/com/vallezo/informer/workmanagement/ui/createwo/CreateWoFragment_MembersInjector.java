/*
 * Supplies CreateWoFragment with its mViewModelFactory through Dagger's MembersInjector contract.
 * The stored provider is asked for a factory each time injectMembers runs, and the result goes to
 * the static injectMViewModelFactory, which only writes the field.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWoFragment_MembersInjector implements MembersInjector<CreateWoFragment> {
  /**
   * Holds the provider rather than a factory, so no factory exists until the first injection.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateWoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateWoFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateWoFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWoFragment instance) {
    // Until this runs, mViewModelFactory stays null.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(CreateWoFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Writes the field directly.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
