/*
 * Gives FailureReportFragment its viewModelFactory field through Dagger's MembersInjector
 * contract. The injector holds a provider. For each fragment, injectMembers resolves one factory
 * from it and hands it to the static injectViewModelFactory, which performs the field write.
 */
package com.vallezo.informer.workmanagement.ui.failurereport;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailureReportFragment_MembersInjector implements MembersInjector<FailureReportFragment> {
  /**
   * Left unresolved until a fragment is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FailureReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FailureReportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FailureReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FailureReportFragment instance) {
    // Must run before the fragment uses viewModelFactory, or the field is still null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FailureReportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
