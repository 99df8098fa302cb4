/*
 * Provides ChangeLocationFragment with a ViewModelProvider.Factory in its mViewModelFactory field.
 * injectMembers obtains the factory from the provider given to create or the constructor and
 * delegates the write to injectMViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLocationFragment_MembersInjector implements MembersInjector<ChangeLocationFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangeLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChangeLocationFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * It is static so a factory can be set without building an injector, and it does a bare
   * assignment with no null check.
   */
  public static void injectMViewModelFactory(ChangeLocationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
