/*
 * Assigns a ViewModelProvider.Factory to a ReassignmentFragment's mViewModelFactory field, taking
 * the value from the provider given at construction.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReassignmentFragment_MembersInjector implements MembersInjector<ReassignmentFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ReassignmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ReassignmentFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ReassignmentFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReassignmentFragment instance) {
    // The provider's get() runs once per injectMembers call, and its result goes straight to the
    // static setter below.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Performs only the field write, so a caller that already holds a factory can set it without a
   * provider.
   */
  public static void injectMViewModelFactory(ReassignmentFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
