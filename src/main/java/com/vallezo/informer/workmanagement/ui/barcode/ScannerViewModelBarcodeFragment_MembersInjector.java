/*
 * Delivers the view-model factory to a ScannerViewModelBarcodeFragment through Dagger member
 * injection once the fragment exists. injectMembers resolves the provider and delegates to
 * injectMViewModelFactory, which stores the result in the fragment's mViewModelFactory field.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerViewModelBarcodeFragment_MembersInjector implements MembersInjector<ScannerViewModelBarcodeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ScannerViewModelBarcodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ScannerViewModelBarcodeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ScannerViewModelBarcodeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScannerViewModelBarcodeFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ScannerViewModelBarcodeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A direct field write, so mViewModelFactory has to remain visible within this package. The
    // static form also lets callers inject a factory they already hold, without a provider.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
