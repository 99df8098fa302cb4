/*
 * Injects a ViewModelProvider.Factory into MainActivity: injectMembers obtains one from the stored
 * provider, and the static helper stores it in the activity's mViewModelFactory field.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injection calls get() anew rather than reusing a factory obtained earlier.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Usable without an injector instance; it overwrites whatever mViewModelFactory held before.
   */
  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
