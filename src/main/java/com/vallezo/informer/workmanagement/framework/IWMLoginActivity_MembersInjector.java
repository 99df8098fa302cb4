/*
 * Sets the view-model factory field on an IWMLoginActivity that already exists, instead of
 * building the activity. Each injectMembers call asks the stored provider for one factory and
 * hands it to the static setter, which callers can also use directly with a factory they already
 * hold.
 */
package com.vallezo.informer.workmanagement.framework;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IWMLoginActivity_MembersInjector implements MembersInjector<IWMLoginActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public IWMLoginActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<IWMLoginActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new IWMLoginActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IWMLoginActivity instance) {
    // The provider is asked once per call, so each injection gets whatever that provider returns
    // at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(IWMLoginActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
