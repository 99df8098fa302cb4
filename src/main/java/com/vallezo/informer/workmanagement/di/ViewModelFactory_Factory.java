package com.vallezo.informer.workmanagement.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mViewModelMapProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mViewModelMapProvider) {
    this.mViewModelMapProvider = mViewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(mViewModelMapProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mViewModelMapProvider) {
    return new ViewModelFactory_Factory(mViewModelMapProvider);
  }

  public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> mViewModelMap) {
    return new ViewModelFactory(mViewModelMap);
  }
}
