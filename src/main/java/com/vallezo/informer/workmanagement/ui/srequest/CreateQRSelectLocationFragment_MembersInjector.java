/*
 * Injects a CreateQRSelectLocationFragment from a single ViewModelProvider.Factory provider.
 * injectMembers first passes the fragment to
 * AbstractSelectLocationFragment_MembersInjector.injectFactory, then writes the fragment's own
 * mViewModelFactory.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQRSelectLocationFragment_MembersInjector implements MembersInjector<CreateQRSelectLocationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider;

  public CreateQRSelectLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    this.factoryAndMViewModelFactoryProvider = factoryAndMViewModelFactoryProvider;
  }

  public static MembersInjector<CreateQRSelectLocationFragment> create(
      Provider<ViewModelProvider.Factory> factoryAndMViewModelFactoryProvider) {
    return new CreateQRSelectLocationFragment_MembersInjector(factoryAndMViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateQRSelectLocationFragment instance) {
    // The shared select-location injector runs first. This line and the next each call get(), so
    // the two receive a single instance only if the provider always returns it.
    AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, factoryAndMViewModelFactoryProvider.get());
    // This is a separate provider lookup from the line above; an unscoped binding would hand this
    // field a distinct factory object.
    injectMViewModelFactory(instance, factoryAndMViewModelFactoryProvider.get());
  }

  /**
   * The static setter assigns just mViewModelFactory and does not repeat the injectFactory step.
   */
  public static void injectMViewModelFactory(CreateQRSelectLocationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
