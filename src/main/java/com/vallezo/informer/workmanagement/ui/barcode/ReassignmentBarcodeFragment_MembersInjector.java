/*
 * Sets the view-model factory on a ReassignmentBarcodeFragment after construction, as Dagger
 * member injection. injectMembers reads the provider and forwards the factory to
 * injectMViewModelFactory, which assigns the fragment's mViewModelFactory field directly.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReassignmentBarcodeFragment_MembersInjector implements MembersInjector<ReassignmentBarcodeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ReassignmentBarcodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ReassignmentBarcodeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ReassignmentBarcodeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReassignmentBarcodeFragment instance) {
    // The provider is resolved on every call, so repeated injection of one fragment overwrites the
    // field with the provider's latest value.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ReassignmentBarcodeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
