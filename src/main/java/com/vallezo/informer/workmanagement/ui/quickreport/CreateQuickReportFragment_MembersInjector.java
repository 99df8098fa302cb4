/*
 * Fills a CreateQuickReportFragment's mViewModelFactory through Dagger members injection. The
 * provider passed at construction is read once per injectMembers call, and the static
 * injectMViewModelFactory performs the actual field write.
 */
package com.vallezo.informer.workmanagement.ui.quickreport;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQuickReportFragment_MembersInjector implements MembersInjector<CreateQuickReportFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateQuickReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateQuickReportFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateQuickReportFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateQuickReportFragment instance) {
    // The provider is called at each injection rather than once in the constructor, so the
    // provider's scope decides whether fragments share one factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This is a direct assignment that needs no provider, and the field must stay visible to this
   * package.
   */
  public static void injectMViewModelFactory(CreateQuickReportFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
