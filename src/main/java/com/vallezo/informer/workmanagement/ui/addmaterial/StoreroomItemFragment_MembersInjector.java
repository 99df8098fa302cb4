/*
 * Hands a StoreroomItemFragment its ViewModelFactory through Dagger's members injection. It stores
 * one Provider and asks it once per injectMembers call. The value lands in the field inherited
 * from AddMaterialBaseFragment.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreroomItemFragment_MembersInjector implements MembersInjector<StoreroomItemFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoreroomItemFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreroomItemFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoreroomItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreroomItemFragment instance) {
    // Delegation to the base setter means this injector adds no field writes of its own.
    AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
