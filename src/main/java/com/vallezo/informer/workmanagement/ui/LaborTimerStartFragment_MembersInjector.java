/*
 * Sets the view-model factory field on a LaborTimerStartFragment: injectMembers asks the stored
 * Provider for a ViewModelProvider.Factory and hands it to the static injector, which writes the
 * fragment's field directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborTimerStartFragment_MembersInjector implements MembersInjector<LaborTimerStartFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LaborTimerStartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LaborTimerStartFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LaborTimerStartFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaborTimerStartFragment instance) {
    // The provider's get() is called again on every injection, so whether fragments share one
    // factory depends on how that provider is scoped, not on this class.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set the field without building an injector; it performs only the
   * assignment, so passing null leaves the field null.
   */
  public static void injectMViewModelFactory(LaborTimerStartFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
