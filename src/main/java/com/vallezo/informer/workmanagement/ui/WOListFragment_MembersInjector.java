/*
 * Fills the mViewModelFactory field of a WOListFragment for Dagger: injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and passes it to the static
 * injectMViewModelFactory, which assigns the field directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WOListFragment_MembersInjector implements MembersInjector<WOListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WOListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WOListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WOListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WOListFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no null check; a null instance throws NullPointerException, and the
   * direct assignment needs the field to be visible from this package.
   */
  public static void injectMViewModelFactory(WOListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
