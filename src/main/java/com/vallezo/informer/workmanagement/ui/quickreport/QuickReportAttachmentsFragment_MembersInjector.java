/*
 * Writes a ViewModelProvider.Factory into a QuickReportAttachmentsFragment's mViewModelFactory for
 * Dagger members injection. The provider is fixed at construction and queried once per
 * injectMembers call.
 */
package com.vallezo.informer.workmanagement.ui.quickreport;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickReportAttachmentsFragment_MembersInjector implements MembersInjector<QuickReportAttachmentsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public QuickReportAttachmentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<QuickReportAttachmentsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new QuickReportAttachmentsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickReportAttachmentsFragment instance) {
    // The factory is fetched freshly for each fragment injected, so sharing across fragments
    // depends only on how the provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This static setter lets a caller that holds a factory assign the field without a provider. The
   * field must not be private, since it is set directly.
   */
  public static void injectMViewModelFactory(QuickReportAttachmentsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
