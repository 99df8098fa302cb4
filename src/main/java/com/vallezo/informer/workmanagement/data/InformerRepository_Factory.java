/*
 * Supplies InformerRepository instances to Dagger from an Android Context provider and a
 * ConfigRepository provider. get() resolves both and newInstance passes them to the constructor.
 * InformerRepository is itself an input to the AboutFragmentRepository and DocumentRepository
 * factories.
 */
package com.vallezo.informer.workmanagement.data;

import android.content.Context;

import com.vallezo.informer.workmanagement.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformerRepository_Factory implements Factory<InformerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public InformerRepository_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public InformerRepository get() {
    // The context is resolved before the ConfigRepository, and a new InformerRepository is built
    // on each call.
    return newInstance(contextProvider.get(), configRepositoryProvider.get());
  }

  public static InformerRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new InformerRepository_Factory(contextProvider, configRepositoryProvider);
  }

  /**
   * Direct construction for callers already holding both dependencies.
   */
  public static InformerRepository newInstance(Context context, ConfigRepository configRepo) {
    return new InformerRepository(context, configRepo);
  }
}
