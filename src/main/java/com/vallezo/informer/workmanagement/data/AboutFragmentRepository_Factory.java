/*
 * Supplies AboutFragmentRepository instances to Dagger from an Android Context provider and an
 * InformerRepository provider. get() resolves both and passes them to newInstance, which calls the
 * constructor with the context first.
 */
package com.vallezo.informer.workmanagement.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutFragmentRepository_Factory implements Factory<AboutFragmentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<InformerRepository> informerRepoProvider;

  public AboutFragmentRepository_Factory(Provider<Context> contextProvider,
      Provider<InformerRepository> informerRepoProvider) {
    this.contextProvider = contextProvider;
    this.informerRepoProvider = informerRepoProvider;
  }

  @Override
  public AboutFragmentRepository get() {
    // The context provider is asked before the InformerRepository provider; if the first throws,
    // the second is never asked. Each call yields a new repository.
    return newInstance(contextProvider.get(), informerRepoProvider.get());
  }

  public static AboutFragmentRepository_Factory create(Provider<Context> contextProvider,
      Provider<InformerRepository> informerRepoProvider) {
    return new AboutFragmentRepository_Factory(contextProvider, informerRepoProvider);
  }

  /**
   * For callers that already have both objects and want to skip the providers.
   */
  public static AboutFragmentRepository newInstance(Context context,
      InformerRepository informerRepo) {
    return new AboutFragmentRepository(context, informerRepo);
  }
}
