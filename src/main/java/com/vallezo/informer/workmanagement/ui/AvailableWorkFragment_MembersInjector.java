/*
 * Populates AvailableWorkFragment's mViewModelFactory. The stored provider supplies a
 * ViewModelProvider.Factory each time injectMembers runs, and the static injectMViewModelFactory
 * does the field write, so it can also be called with a factory obtained elsewhere.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableWorkFragment_MembersInjector implements MembersInjector<AvailableWorkFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AvailableWorkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AvailableWorkFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AvailableWorkFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableWorkFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AvailableWorkFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Overwrites any value already in the field, with no check for a repeated injection.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
