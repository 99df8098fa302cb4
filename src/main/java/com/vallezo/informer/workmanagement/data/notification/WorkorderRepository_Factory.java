/*
 * Dagger factory for WorkorderRepository, whose constructor takes an Android Context and an
 * InformerRepository in that order. create keeps both providers, get resolves them on each call,
 * and newInstance accepts values that are already resolved.
 */
package com.vallezo.informer.workmanagement.data.notification;

import android.content.Context;

import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkorderRepository_Factory implements Factory<WorkorderRepository> {
  private final Provider<Context> androidContextProvider;

  private final Provider<InformerRepository> informerProvider;

  public WorkorderRepository_Factory(Provider<Context> androidContextProvider,
      Provider<InformerRepository> informerProvider) {
    this.androidContextProvider = androidContextProvider;
    this.informerProvider = informerProvider;
  }

  @Override
  public WorkorderRepository get() {
    return new WorkorderRepository(androidContextProvider.get(), informerProvider.get());
  }

  public static WorkorderRepository_Factory create(Provider<Context> androidContextProvider,
      Provider<InformerRepository> informerProvider) {
    return new WorkorderRepository_Factory(androidContextProvider, informerProvider);
  }

  public static WorkorderRepository newInstance(Context androidContext,
      InformerRepository informer) {
    return new WorkorderRepository(androidContext, informer);
  }
}
