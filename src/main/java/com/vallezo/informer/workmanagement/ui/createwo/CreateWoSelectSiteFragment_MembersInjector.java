/*
 * Injects CreateWoSelectSiteFragment's mViewModelFactory under Dagger's MembersInjector contract.
 * Unlike the asset and location fragments, it fills only one field. injectMembers resolves a
 * factory from the stored provider for each fragment and delegates the assignment to the static
 * injectMViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui.createwo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWoSelectSiteFragment_MembersInjector implements MembersInjector<CreateWoSelectSiteFragment> {
  /**
   * Not resolved until injection time.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateWoSelectSiteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateWoSelectSiteFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateWoSelectSiteFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWoSelectSiteFragment instance) {
    // One factory is requested for each fragment injected.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(CreateWoSelectSiteFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Assigns without checks, so this field cannot be private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
