/*
 * Assigns a ViewModelProvider.Factory to a field of a ChangeStatusFragment. injectMembers asks the
 * stored provider for one factory each time it runs and hands the write to
 * injectMViewModelFactory, which can also be used directly with an existing factory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStatusFragment_MembersInjector implements MembersInjector<ChangeStatusFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangeStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeStatusFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChangeStatusFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeStatusFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChangeStatusFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Direct field access requires the field to be visible in this package. Passing a null
    // instance throws NullPointerException.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
