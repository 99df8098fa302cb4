/*
 * Injects a CreateQRSelectAssetFragment in two steps from one ViewModelProvider.Factory provider.
 * First AbstractSelectAssetFragment_MembersInjector.injectFactory receives the fragment, then the
 * fragment's own mViewModelFactory is set.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQRSelectAssetFragment_MembersInjector implements MembersInjector<CreateQRSelectAssetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider;

  public CreateQRSelectAssetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    this.factoryAndMViewModelFactoryProvider = factoryAndMViewModelFactoryProvider;
  }

  public static MembersInjector<CreateQRSelectAssetFragment> create(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    return new CreateQRSelectAssetFragment_MembersInjector(factoryAndMViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateQRSelectAssetFragment instance) {
    // This shared injector is called before the fragment's own field is written. Each of the two
    // lines calls get() separately, so both receive one instance only if the provider returns the
    // same one.
    AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, factoryAndMViewModelFactoryProvider.get());
    // The second get() is independent of the first, and with an unscoped binding it can produce a
    // different factory.
    injectMViewModelFactory(instance, factoryAndMViewModelFactoryProvider.get());
  }

  /**
   * This static setter assigns only mViewModelFactory and leaves whatever injectFactory sets
   * untouched.
   */
  public static void injectMViewModelFactory(CreateQRSelectAssetFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
