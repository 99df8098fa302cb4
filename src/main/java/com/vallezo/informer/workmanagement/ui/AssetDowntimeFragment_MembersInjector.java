/*
 * Supplies AssetDowntimeFragment with its viewModelFactory. The provider held by the injector is
 * queried in injectMembers, and the result is written through injectViewModelFactory. That static
 * method takes an AssetDowntimeFragment, so ChangeAssetStatusFragment_MembersInjector reuses it
 * for ChangeAssetStatusFragment instances.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDowntimeFragment_MembersInjector implements MembersInjector<AssetDowntimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AssetDowntimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssetDowntimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AssetDowntimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssetDowntimeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Accepts any AssetDowntimeFragment subtype and writes the field declared on
   * AssetDowntimeFragment.
   */
  public static void injectViewModelFactory(AssetDowntimeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
