/*
 * Assigns a ViewModelProvider.Factory to a field of an IWMQueueManagementActivity. injectMembers
 * draws one factory from the stored provider each time it runs and writes it via
 * injectMViewModelFactory, which callers with a factory in hand can use directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IWMQueueManagementActivity_MembersInjector implements MembersInjector<IWMQueueManagementActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public IWMQueueManagementActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<IWMQueueManagementActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new IWMQueueManagementActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IWMQueueManagementActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(IWMQueueManagementActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The field is written directly, so it must be visible in this package. A null instance throws
    // NullPointerException.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
