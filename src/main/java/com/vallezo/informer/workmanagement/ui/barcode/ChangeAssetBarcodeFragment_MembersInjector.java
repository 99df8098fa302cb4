/*
 * Injects the view-model factory into an existing ChangeAssetBarcodeFragment for Dagger.
 * injectMembers pulls one factory from the provider and hands it to injectMViewModelFactory, which
 * stores it in the fragment's mViewModelFactory field.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAssetBarcodeFragment_MembersInjector implements MembersInjector<ChangeAssetBarcodeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangeAssetBarcodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeAssetBarcodeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChangeAssetBarcodeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeAssetBarcodeFragment instance) {
    // The provider is consulted on each injection rather than once at construction, so the value
    // written reflects the provider's current result.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChangeAssetBarcodeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
