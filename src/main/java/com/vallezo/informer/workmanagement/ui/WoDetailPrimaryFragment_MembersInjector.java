/*
 * Fills the mViewModelFactory field of a WoDetailPrimaryFragment for Dagger: injectMembers asks
 * the stored provider for a ViewModelProvider.Factory and the static injectMViewModelFactory
 * assigns it.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDetailPrimaryFragment_MembersInjector implements MembersInjector<WoDetailPrimaryFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoDetailPrimaryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoDetailPrimaryFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoDetailPrimaryFragment_MembersInjector(mViewModelFactoryProvider);
  }

  /**
   * Each call fetches the factory afresh from the provider and overwrites whatever the field held
   * before, so injecting twice is harmless but replaces the value.
   */
  @Override
  public void injectMembers(WoDetailPrimaryFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(WoDetailPrimaryFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
