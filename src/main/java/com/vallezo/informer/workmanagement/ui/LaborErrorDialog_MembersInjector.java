/*
 * Assigns a ViewModelProvider.Factory to a field of a LaborErrorDialog. injectMembers obtains one
 * factory from the stored provider when called and delegates the assignment to
 * injectMViewModelFactory, which also accepts a factory supplied by the caller.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborErrorDialog_MembersInjector implements MembersInjector<LaborErrorDialog> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LaborErrorDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LaborErrorDialog> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LaborErrorDialog_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaborErrorDialog instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(LaborErrorDialog instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Direct assignment needs the field visible in this package. A null dialog instance throws
    // NullPointerException.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
