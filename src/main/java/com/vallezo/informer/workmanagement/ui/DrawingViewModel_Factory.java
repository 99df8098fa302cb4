/*
 * Builds a DrawingViewModel from a config repository and a document repository, each obtained from
 * a stored javax.inject Provider. get() fetches both when called and passes them to newInstance,
 * which calls the view model constructor. create() is a static equivalent of the constructor.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingViewModel_Factory implements Factory<DrawingViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DocumentRepository> docsRepositoryProvider;

  public DrawingViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<DocumentRepository> docsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.docsRepositoryProvider = docsRepositoryProvider;
  }

  @Override
  public DrawingViewModel get() {
    // Each call builds a new view model and fetches both dependencies again. Config comes first,
    // matching newInstance.
    return newInstance(configRepositoryProvider.get(), docsRepositoryProvider.get());
  }

  public static DrawingViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DocumentRepository> docsRepositoryProvider) {
    return new DrawingViewModel_Factory(configRepositoryProvider, docsRepositoryProvider);
  }

  public static DrawingViewModel newInstance(ConfigRepository configRepository,
      DocumentRepository documentRepository) {
    return new DrawingViewModel(configRepository, documentRepository);
  }
}
