/*
 * Sets the mViewModelFactory field of a WoDetailSafetyLinkFragment for Dagger, taking a
 * ViewModelProvider.Factory from the provider stored by the constructor or by create.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDetailSafetyLinkFragment_MembersInjector implements MembersInjector<WoDetailSafetyLinkFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoDetailSafetyLinkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoDetailSafetyLinkFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoDetailSafetyLinkFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoDetailSafetyLinkFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly without a null check; a null instance throws NullPointerException,
   * and a null factory is stored as is, so the fragment would see null.
   */
  public static void injectMViewModelFactory(WoDetailSafetyLinkFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
