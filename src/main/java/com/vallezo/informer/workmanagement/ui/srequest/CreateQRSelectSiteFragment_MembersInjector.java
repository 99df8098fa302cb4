/*
 * Sets a CreateQRSelectSiteFragment's mViewModelFactory through Dagger members injection. The
 * provider held from construction is read on each injectMembers call, and the static setter writes
 * the value.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQRSelectSiteFragment_MembersInjector implements MembersInjector<CreateQRSelectSiteFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateQRSelectSiteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateQRSelectSiteFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateQRSelectSiteFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateQRSelectSiteFragment instance) {
    // Each injection fetches the factory anew, so the provider's scope alone decides sharing
    // between fragments.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This static direct assignment works without a provider, and the field must be visible to this
   * package.
   */
  public static void injectMViewModelFactory(CreateQRSelectSiteFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
