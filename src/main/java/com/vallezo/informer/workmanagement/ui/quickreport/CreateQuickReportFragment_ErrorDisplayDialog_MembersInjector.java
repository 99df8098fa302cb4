/*
 * Supplies a CreateQuickReportFragment.ErrorDisplayDialog with its view-model factory through
 * Dagger members injection. One provider is kept from construction. Each injectMembers call
 * fetches a factory from that provider and stores it in the dialog's mViewModelFactory field.
 */
package com.vallezo.informer.workmanagement.ui.quickreport;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQuickReportFragment_ErrorDisplayDialog_MembersInjector implements MembersInjector<CreateQuickReportFragment.ErrorDisplayDialog> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateQuickReportFragment_ErrorDisplayDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateQuickReportFragment.ErrorDisplayDialog> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateQuickReportFragment_ErrorDisplayDialog_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateQuickReportFragment.ErrorDisplayDialog instance) {
    // The provider is asked again on every injection, so each dialog gets whatever the binding
    // yields at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This is static so a caller that already holds a factory can set the field without a provider.
   * The field is assigned directly, so it cannot be private.
   */
  public static void injectMViewModelFactory(CreateQuickReportFragment.ErrorDisplayDialog instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
