/*
 * Gives a QuickReportFailureReportFragment its mViewModelFactory through Dagger members injection.
 * The single provider stored at construction is read on every injectMembers call, and the static
 * setter then writes the result.
 */
package com.vallezo.informer.workmanagement.ui.quickreport;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickReportFailureReportFragment_MembersInjector implements MembersInjector<QuickReportFailureReportFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public QuickReportFailureReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<QuickReportFailureReportFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new QuickReportFailureReportFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickReportFailureReportFragment instance) {
    // One provider lookup happens per injection, so whether fragments receive the same factory
    // instance depends on the provider's scope.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * The assignment is direct, so the field needs at least package visibility. Callers can use this
   * without any provider.
   */
  public static void injectMViewModelFactory(QuickReportFailureReportFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
