/*
 * Injects ChangeAssetStatusFragment through the viewModelFactory field it inherits from
 * AssetDowntimeFragment. It defines no setter of its own, so injectMembers fetches the factory
 * from the provider and calls AssetDowntimeFragment_MembersInjector.injectViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAssetStatusFragment_MembersInjector implements MembersInjector<ChangeAssetStatusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangeAssetStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeAssetStatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeAssetStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeAssetStatusFragment instance) {
    // A change to the field on AssetDowntimeFragment therefore also affects this injector.
    AssetDowntimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
