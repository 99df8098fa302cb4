/*
 * Fills the mViewModelFactory field of a WoDetailTaskFragment for Dagger: injectMembers reads a
 * ViewModelProvider.Factory from the stored provider and passes it to the static
 * injectMViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDetailTaskFragment_MembersInjector implements MembersInjector<WoDetailTaskFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoDetailTaskFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoDetailTaskFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoDetailTaskFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoDetailTaskFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Direct assignment with no checks; until this runs the field keeps its earlier value, and a
   * null instance throws NullPointerException.
   */
  public static void injectMViewModelFactory(WoDetailTaskFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
