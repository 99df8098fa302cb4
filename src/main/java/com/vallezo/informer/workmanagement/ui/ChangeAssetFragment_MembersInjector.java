/*
 * Sets ChangeAssetFragment's mViewModelFactory field from a provider. The injector keeps the
 * provider, and each injectMembers call retrieves a ViewModelProvider.Factory and passes it to
 * injectMViewModelFactory for the assignment.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAssetFragment_MembersInjector implements MembersInjector<ChangeAssetFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangeAssetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeAssetFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChangeAssetFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeAssetFragment instance) {
    // Calling injectMembers twice on one fragment queries the provider twice and leaves the second
    // factory in the field.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChangeAssetFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
