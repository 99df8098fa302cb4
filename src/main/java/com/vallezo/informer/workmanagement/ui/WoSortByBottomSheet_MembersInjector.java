/*
 * Injects a ViewModelProvider.Factory into the mViewModelFactory field of a WoSortByBottomSheet;
 * injectMembers gets the value from the stored provider and injectMViewModelFactory assigns it.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoSortByBottomSheet_MembersInjector implements MembersInjector<WoSortByBottomSheet> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoSortByBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoSortByBottomSheet> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoSortByBottomSheet_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoSortByBottomSheet instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Plain assignment: a null instance throws NullPointerException, a null factory is stored as is,
   * and a second call replaces the earlier value.
   */
  public static void injectMViewModelFactory(WoSortByBottomSheet instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
