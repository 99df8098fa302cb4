/*
 * Injects a CreateSrSelectAssetFragment using one ViewModelProvider.Factory provider for two
 * fields. The fragment is first passed to
 * AbstractSelectAssetFragment_MembersInjector.injectFactory, and then its own mViewModelFactory is
 * assigned.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSrSelectAssetFragment_MembersInjector implements MembersInjector<CreateSrSelectAssetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider;

  public CreateSrSelectAssetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    this.factoryAndMViewModelFactoryProvider = factoryAndMViewModelFactoryProvider;
  }

  public static MembersInjector<CreateSrSelectAssetFragment> create(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    return new CreateSrSelectAssetFragment_MembersInjector(factoryAndMViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSrSelectAssetFragment instance) {
    // The shared select-asset injector is called first. Its get() is separate from the next
    // line's, so both receive the same factory only when the provider returns one instance.
    AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, factoryAndMViewModelFactoryProvider.get());
    // This is a second, independent get(); with an unscoped binding this field may hold a
    // different factory than the one passed above.
    injectMViewModelFactory(instance, factoryAndMViewModelFactoryProvider.get());
  }

  /**
   * The static setter touches only mViewModelFactory and does not call injectFactory.
   */
  public static void injectMViewModelFactory(CreateSrSelectAssetFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
