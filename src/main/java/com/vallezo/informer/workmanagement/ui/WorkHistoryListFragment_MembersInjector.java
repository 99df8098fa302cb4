/*
 * Fills the mVmFactory field of a WorkHistoryListFragment for Dagger: injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and passes it to the static injectMVmFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHistoryListFragment_MembersInjector implements MembersInjector<WorkHistoryListFragment> {
  private final Provider<ViewModelProvider.Factory> mVmFactoryProvider;

  public WorkHistoryListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mVmFactoryProvider) {
    this.mVmFactoryProvider = mVmFactoryProvider;
  }

  public static MembersInjector<WorkHistoryListFragment> create(
      Provider<ViewModelProvider.Factory> mVmFactoryProvider) {
    return new WorkHistoryListFragment_MembersInjector(mVmFactoryProvider);
  }

  @Override
  public void injectMembers(WorkHistoryListFragment instance) {
    injectMVmFactory(instance, mVmFactoryProvider.get());
  }

  /**
   * The target field here is mVmFactory, not mViewModelFactory; it is written directly with no
   * null check and must be visible from this package.
   */
  public static void injectMVmFactory(WorkHistoryListFragment instance,
      ViewModelProvider.Factory mVmFactory) {
    instance.mVmFactory = mVmFactory;
  }
}
