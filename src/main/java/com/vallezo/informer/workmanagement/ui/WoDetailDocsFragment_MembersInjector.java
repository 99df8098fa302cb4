/*
 * Injects a ViewModelProvider.Factory into the mViewModelFactory field of a WoDetailDocsFragment;
 * injectMembers gets the value from the stored provider and delegates the write to
 * injectMViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDetailDocsFragment_MembersInjector implements MembersInjector<WoDetailDocsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoDetailDocsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoDetailDocsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoDetailDocsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoDetailDocsFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Can be called directly with a ready factory, skipping the provider; the field must be
   * reachable from this package for the assignment to compile.
   */
  public static void injectMViewModelFactory(WoDetailDocsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
