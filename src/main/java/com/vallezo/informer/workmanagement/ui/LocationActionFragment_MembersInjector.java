/*
 * Fills a LocationActionFragment's mViewModelFactory field with a ViewModelProvider.Factory drawn
 * from the provider stored at construction.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActionFragment_MembersInjector implements MembersInjector<LocationActionFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LocationActionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LocationActionFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LocationActionFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationActionFragment instance) {
    // The provider is consulted on each call, so injecting two fragments makes two separate get()
    // requests.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks; until injectMembers runs, the fragment's
   * mViewModelFactory keeps whatever value it held before.
   */
  public static void injectMViewModelFactory(LocationActionFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
