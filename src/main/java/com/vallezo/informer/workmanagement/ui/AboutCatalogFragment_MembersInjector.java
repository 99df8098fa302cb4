/*
 * Fills the viewModelFactory field of an AboutCatalogFragment. create wraps a provider, and each
 * injectMembers call asks that provider for a ViewModelProvider.Factory and hands it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutCatalogFragment_MembersInjector implements MembersInjector<AboutCatalogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutCatalogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutCatalogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutCatalogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutCatalogFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AboutCatalogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
