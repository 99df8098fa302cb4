/*
 * Sets the viewModelFactory field of an AboutDetailFragment. The injector keeps a provider, pulls
 * one ViewModelProvider.Factory from it in injectMembers and passes it to the static
 * injectViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutDetailFragment_MembersInjector implements MembersInjector<AboutDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AboutDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment from another class, so the field must be visible within
    // this package; calling it again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
