/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a DrawingFragment.
 * injectMembers fetches one factory from the stored provider per call and passes it to
 * injectViewModelFactory, which can also be called directly.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawingFragment_MembersInjector implements MembersInjector<DrawingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DrawingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrawingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DrawingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DrawingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must be visible in this package. A null instance
    // throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
