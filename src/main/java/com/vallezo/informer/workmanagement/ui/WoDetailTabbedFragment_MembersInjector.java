/*
 * Injects a ViewModelProvider.Factory into the mViewModelFactory field of a
 * WoDetailTabbedFragment; injectMembers pulls the value from the stored provider and
 * injectMViewModelFactory does the assignment.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDetailTabbedFragment_MembersInjector implements MembersInjector<WoDetailTabbedFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WoDetailTabbedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WoDetailTabbedFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WoDetailTabbedFragment_MembersInjector(mViewModelFactoryProvider);
  }

  /**
   * Asks the provider on every call, so separate fragments share one factory object only if the
   * provider returns the same one each time.
   */
  @Override
  public void injectMembers(WoDetailTabbedFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(WoDetailTabbedFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
