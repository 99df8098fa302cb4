/*
 * Gives AvailableWoDetailFragment its mViewModelFactory. create or the constructor stores a
 * provider, injectMembers reads one ViewModelProvider.Factory from it, and injectMViewModelFactory
 * writes that factory into the field.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableWoDetailFragment_MembersInjector implements MembersInjector<AvailableWoDetailFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AvailableWoDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AvailableWoDetailFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AvailableWoDetailFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableWoDetailFragment instance) {
    // The provider is asked at injection time, not when the injector is built, so the injector can
    // be created before the factory exists.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AvailableWoDetailFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
