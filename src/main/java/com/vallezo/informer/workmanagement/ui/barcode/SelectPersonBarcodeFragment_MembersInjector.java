/*
 * Injects the view-model factory into an existing SelectPersonBarcodeFragment for Dagger.
 * injectMembers resolves the provider once per call and passes the factory to
 * injectMViewModelFactory, which writes it into the fragment's mViewModelFactory field.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPersonBarcodeFragment_MembersInjector implements MembersInjector<SelectPersonBarcodeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SelectPersonBarcodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SelectPersonBarcodeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SelectPersonBarcodeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectPersonBarcodeFragment instance) {
    // Because the provider is read here and not in the constructor, injecting the same fragment
    // again stores whatever the provider returns at that time.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SelectPersonBarcodeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
