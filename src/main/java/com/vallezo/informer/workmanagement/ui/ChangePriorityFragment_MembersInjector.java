/*
 * Assigns a ViewModelProvider.Factory to a field of a ChangePriorityFragment. injectMembers takes
 * one factory from the stored provider at call time and writes it through injectMViewModelFactory,
 * which other code can also call with a factory it already holds.
 */
package com.vallezo.informer.workmanagement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePriorityFragment_MembersInjector implements MembersInjector<ChangePriorityFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangePriorityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangePriorityFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChangePriorityFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePriorityFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChangePriorityFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Writes the field directly, so the field must be visible within this package. A null instance
    // throws NullPointerException.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
