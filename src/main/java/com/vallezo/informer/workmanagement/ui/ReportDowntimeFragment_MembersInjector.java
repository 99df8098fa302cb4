/*
 * Injects ReportDowntimeFragment through the static injectViewModelFactory helper of
 * AssetDowntimeFragment_MembersInjector, so that helper's parameter type must accept a
 * ReportDowntimeFragment.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDowntimeFragment_MembersInjector implements MembersInjector<ReportDowntimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportDowntimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportDowntimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportDowntimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportDowntimeFragment instance) {
    // No setter is defined here; the factory taken from viewModelFactoryProvider is written
    // through the other injector's helper.
    AssetDowntimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
