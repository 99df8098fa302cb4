/*
 * Assigns a ViewModelProvider.Factory to a field of a LaborTimerFinishFragment. injectMembers
 * takes one factory from the stored provider on each call and writes it through
 * injectMViewModelFactory, which can be used on its own with an existing factory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborTimerFinishFragment_MembersInjector implements MembersInjector<LaborTimerFinishFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LaborTimerFinishFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LaborTimerFinishFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LaborTimerFinishFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaborTimerFinishFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(LaborTimerFinishFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The field is set directly, so it must be visible in this package. A null instance throws
    // NullPointerException, and repeated injection overwrites the earlier factory.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
