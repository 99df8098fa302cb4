/*
 * Assigns a ViewModelProvider.Factory to AssetActionFragment's mViewModelFactory field.
 * injectMembers fetches the factory from the provider passed to create or the constructor, then
 * delegates to the static injectMViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetActionFragment_MembersInjector implements MembersInjector<AssetActionFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AssetActionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AssetActionFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AssetActionFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssetActionFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * The method name follows the field name mViewModelFactory, and the direct assignment needs that
   * field to be visible within this package.
   */
  public static void injectMViewModelFactory(AssetActionFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
