/*
 * Supplies a WoListBarcodeCaptureFragment with its view-model factory through Dagger member
 * injection after construction. injectMembers reads the single provider and forwards the factory
 * to injectMViewModelFactory, which assigns the fragment's mViewModelFactory field directly.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoListBarcodeCaptureFragment_MembersInjector implements MembersInjector<WoListBarcodeCaptureFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoListBarcodeCaptureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoListBarcodeCaptureFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoListBarcodeCaptureFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WoListBarcodeCaptureFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(WoListBarcodeCaptureFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain assignment with no null check. A null factory is stored unchanged, and a null fragment
    // throws a NullPointerException at this line.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
