/*
 * Gives the ErrorDisplayDialog nested in CreateWoFragment its mViewModelFactory through Dagger's
 * MembersInjector contract. The injector holds a provider. injectMembers resolves one factory from
 * it for each dialog and passes it to the static injectMViewModelFactory, which can also be called
 * with a factory obtained some other way.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWoFragment_ErrorDisplayDialog_MembersInjector implements MembersInjector<CreateWoFragment.ErrorDisplayDialog> {
  /**
   * Resolved lazily, once per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateWoFragment_ErrorDisplayDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateWoFragment.ErrorDisplayDialog> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateWoFragment_ErrorDisplayDialog_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWoFragment.ErrorDisplayDialog instance) {
    // Must run before the dialog reads mViewModelFactory, or that field is still null.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(CreateWoFragment.ErrorDisplayDialog instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain field assignment with no null check, so a null factory is stored as given.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
