/*
 * Assigns a ViewModelProvider.Factory to a field of a LaborTimerFragment. injectMembers pulls one
 * factory from the stored provider per call and hands it to injectMViewModelFactory, which callers
 * holding a factory may invoke directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborTimerFragment_MembersInjector implements MembersInjector<LaborTimerFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LaborTimerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LaborTimerFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LaborTimerFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaborTimerFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(LaborTimerFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The field is written without a setter, so it must be visible in this package. A null
    // instance throws NullPointerException.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
