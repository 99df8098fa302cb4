/*
 * Fills in the view-model factory on a ChangeLocationBarcodeFragment through Dagger member
 * injection. injectMembers resolves the single provider and passes the result to
 * injectMViewModelFactory, which writes it into the fragment's mViewModelFactory field.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLocationBarcodeFragment_MembersInjector implements MembersInjector<ChangeLocationBarcodeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangeLocationBarcodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationBarcodeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChangeLocationBarcodeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationBarcodeFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChangeLocationBarcodeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain assignment with no null check, so a null factory from the caller is stored as is, and
    // a null fragment fails here with a NullPointerException.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
