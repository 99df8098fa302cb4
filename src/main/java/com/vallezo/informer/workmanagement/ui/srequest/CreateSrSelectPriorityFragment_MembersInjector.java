/*
 * Fills a CreateSrSelectPriorityFragment's mViewModelFactory through Dagger members injection. The
 * provider stored at construction is queried once per injectMembers call, and the static setter
 * performs the write.
 */
package com.vallezo.informer.workmanagement.ui.srequest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSrSelectPriorityFragment_MembersInjector implements MembersInjector<CreateSrSelectPriorityFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CreateSrSelectPriorityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreateSrSelectPriorityFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CreateSrSelectPriorityFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSrSelectPriorityFragment instance) {
    // A fresh provider lookup happens for every fragment injected, so factory sharing across
    // fragments follows the provider's scope.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This static setter lets callers holding a factory assign the field directly. The field
   * therefore cannot be private.
   */
  public static void injectMViewModelFactory(CreateSrSelectPriorityFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
