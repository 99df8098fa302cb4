/*
 * Builds AboutFragmentViewModel instances from three repository providers. The constructor or
 * create stores the providers, and each get call resolves all three and passes them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready objects, bypassing the providers.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.AboutFragmentRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.room.catalog.CatalogInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutFragmentViewModel_Factory implements Factory<AboutFragmentViewModel> {
  private final Provider<InformerRepository> informerRepositoryProvider;

  private final Provider<AboutFragmentRepository> aboutFragmentRepoProvider;

  private final Provider<CatalogInfoRepository> catalogInfoRepositoryProvider;

  public AboutFragmentViewModel_Factory(Provider<InformerRepository> informerRepositoryProvider,
      Provider<AboutFragmentRepository> aboutFragmentRepoProvider,
      Provider<CatalogInfoRepository> catalogInfoRepositoryProvider) {
    this.informerRepositoryProvider = informerRepositoryProvider;
    this.aboutFragmentRepoProvider = aboutFragmentRepoProvider;
    this.catalogInfoRepositoryProvider = catalogInfoRepositoryProvider;
  }

  @Override
  public AboutFragmentViewModel get() {
    // Providers are resolved in argument order: informer, about-fragment, then catalog-info. Each
    // get returns a new view model, while whether the repositories are shared depends on how the
    // providers are scoped.
    return newInstance(informerRepositoryProvider.get(), aboutFragmentRepoProvider.get(), catalogInfoRepositoryProvider.get());
  }

  public static AboutFragmentViewModel_Factory create(
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<AboutFragmentRepository> aboutFragmentRepoProvider,
      Provider<CatalogInfoRepository> catalogInfoRepositoryProvider) {
    return new AboutFragmentViewModel_Factory(informerRepositoryProvider, aboutFragmentRepoProvider, catalogInfoRepositoryProvider);
  }

  /**
   * The argument order must match the AboutFragmentViewModel constructor's parameter order
   * exactly.
   */
  public static AboutFragmentViewModel newInstance(InformerRepository informerRepository,
      AboutFragmentRepository aboutFragmentRepo,
      CatalogInfoRepository catalogInfoRepository) {
    return new AboutFragmentViewModel(informerRepository, aboutFragmentRepo, catalogInfoRepository);
  }
}
