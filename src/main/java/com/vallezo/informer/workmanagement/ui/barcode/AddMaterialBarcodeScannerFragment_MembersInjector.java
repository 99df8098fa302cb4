/*
 * Supplies an AddMaterialBarcodeScannerFragment with its view-model factory after the fragment has
 * been created, as Dagger member injection. injectMembers reads the provider and passes the value
 * to injectMViewModelFactory, which writes it straight into the fragment's field.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialBarcodeScannerFragment_MembersInjector implements MembersInjector<AddMaterialBarcodeScannerFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AddMaterialBarcodeScannerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AddMaterialBarcodeScannerFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AddMaterialBarcodeScannerFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMaterialBarcodeScannerFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AddMaterialBarcodeScannerFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
