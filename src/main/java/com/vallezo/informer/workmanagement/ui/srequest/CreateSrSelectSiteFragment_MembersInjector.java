/*
 * Assigns a CreateSrSelectSiteFragment its mViewModelFactory through Dagger members injection. One
 * provider is kept from construction and read on every injectMembers call.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSrSelectSiteFragment_MembersInjector implements MembersInjector<CreateSrSelectSiteFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateSrSelectSiteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateSrSelectSiteFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateSrSelectSiteFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSrSelectSiteFragment instance) {
    // The provider is asked per injection, so whether fragments share a factory depends on its
    // binding scope.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This static direct write needs no provider, and the field must stay visible to this package.
   */
  public static void injectMViewModelFactory(CreateSrSelectSiteFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
