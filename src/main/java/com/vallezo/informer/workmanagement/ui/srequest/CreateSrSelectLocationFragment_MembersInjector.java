/*
 * Injects a CreateSrSelectLocationFragment from a single ViewModelProvider.Factory provider.
 * injectMembers hands the fragment to AbstractSelectLocationFragment_MembersInjector.injectFactory
 * and then sets the fragment's own mViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSrSelectLocationFragment_MembersInjector implements MembersInjector<CreateSrSelectLocationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider;

  public CreateSrSelectLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    this.factoryAndMViewModelFactoryProvider = factoryAndMViewModelFactoryProvider;
  }

  public static MembersInjector<CreateSrSelectLocationFragment> create(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    return new CreateSrSelectLocationFragment_MembersInjector(factoryAndMViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSrSelectLocationFragment instance) {
    // The shared select-location injector goes first. Two separate get() calls follow, so the
    // values match only if the provider always yields one instance.
    AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, factoryAndMViewModelFactoryProvider.get());
    // This lookup is independent of the previous line, so an unscoped binding would give this
    // field its own factory object.
    injectMViewModelFactory(instance, factoryAndMViewModelFactoryProvider.get());
  }

  /**
   * The static setter writes only mViewModelFactory and skips the injectFactory step.
   */
  public static void injectMViewModelFactory(CreateSrSelectLocationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
