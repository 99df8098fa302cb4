/*
 * Sets the mViewModelFactory field of a WoHistoryDetailFragment for Dagger, using a
 * ViewModelProvider.Factory drawn from the provider given to the constructor or to create.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoHistoryDetailFragment_MembersInjector implements MembersInjector<WoHistoryDetailFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoHistoryDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoHistoryDetailFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoHistoryDetailFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoHistoryDetailFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Usable on its own with a ready factory; it overwrites the field unconditionally and stores a
   * null factory without complaint, while a null instance throws NullPointerException.
   */
  public static void injectMViewModelFactory(WoHistoryDetailFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
