/*
 * Produces AssetDowntimeViewModel instances from three providers, for the informer repository,
 * string resources and the ALN domain repository. The constructor and create only store the
 * providers. get resolves them and passes the results through newInstance to the view model's
 * constructor, and newInstance also serves callers that already hold the dependencies.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.repositories.ALNDomainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDowntimeViewModel_Factory implements Factory<AssetDowntimeViewModel> {
  private final Provider<InformerRepository> informerProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<ALNDomainRepository> alnDomainRepositoryProvider;

  public AssetDowntimeViewModel_Factory(Provider<InformerRepository> informerProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ALNDomainRepository> alnDomainRepositoryProvider) {
    this.informerProvider = informerProvider;
    this.resourcesProvider = resourcesProvider;
    this.alnDomainRepositoryProvider = alnDomainRepositoryProvider;
  }

  @Override
  public AssetDowntimeViewModel get() {
    // Resolution happens on each get, so a provider failure surfaces here rather than when the
    // factory is built.
    return newInstance(informerProvider.get(), resourcesProvider.get(), alnDomainRepositoryProvider.get());
  }

  public static AssetDowntimeViewModel_Factory create(
      Provider<InformerRepository> informerProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<ALNDomainRepository> alnDomainRepositoryProvider) {
    return new AssetDowntimeViewModel_Factory(informerProvider, resourcesProvider, alnDomainRepositoryProvider);
  }

  /**
   * Dependencies are passed on as given, and no null check happens here.
   */
  public static AssetDowntimeViewModel newInstance(InformerRepository informer,
      StringResourceProvider resources, ALNDomainRepository alnDomainRepository) {
    return new AssetDowntimeViewModel(informer, resources, alnDomainRepository);
  }
}
