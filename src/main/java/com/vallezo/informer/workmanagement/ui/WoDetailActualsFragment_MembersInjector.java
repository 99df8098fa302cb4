/*
 * Sets the mViewModelFactory field of a WoDetailActualsFragment for Dagger, taking the
 * ViewModelProvider.Factory from the provider given to the constructor or to create.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDetailActualsFragment_MembersInjector implements MembersInjector<WoDetailActualsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoDetailActualsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoDetailActualsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoDetailActualsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoDetailActualsFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks: a null instance throws NullPointerException, a null
   * factory is stored as is, and until this runs the field keeps its earlier value.
   */
  public static void injectMViewModelFactory(WoDetailActualsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
