/*
 * Gives an AvailableWorkBarcodeCaptureFragment its view-model factory through Dagger member
 * injection once the fragment object exists. injectMembers resolves the provider and delegates to
 * injectMViewModelFactory, which assigns the fragment's mViewModelFactory field directly.
 */
package com.vallezo.informer.workmanagement.ui.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableWorkBarcodeCaptureFragment_MembersInjector implements MembersInjector<AvailableWorkBarcodeCaptureFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AvailableWorkBarcodeCaptureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AvailableWorkBarcodeCaptureFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AvailableWorkBarcodeCaptureFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableWorkBarcodeCaptureFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AvailableWorkBarcodeCaptureFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A direct field write, so mViewModelFactory must stay accessible from this package. A caller
    // that already has a factory can use this method without any provider.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
