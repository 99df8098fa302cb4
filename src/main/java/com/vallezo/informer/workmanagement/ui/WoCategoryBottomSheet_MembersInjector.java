/*
 * Fills the mViewModelFactory field of a WoCategoryBottomSheet for Dagger: injectMembers reads a
 * ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectMViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoCategoryBottomSheet_MembersInjector implements MembersInjector<WoCategoryBottomSheet> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoCategoryBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoCategoryBottomSheet> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoCategoryBottomSheet_MembersInjector(mViewModelFactoryProvider);
  }

  /**
   * The provider is asked again on every call, so two injected bottom sheets get the same factory
   * object only if the provider reuses one.
   */
  @Override
  public void injectMembers(WoCategoryBottomSheet instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(WoCategoryBottomSheet instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
