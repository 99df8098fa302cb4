/*
 * Builds ChangeAssetViewModel objects from four providers: asset repository,
 * ChangeLocAssetBusinessCase, informer repository and config repository. The providers are stored
 * once, and get resolves all four in that order and passes them to newInstance, which calls the
 * view model's constructor. create offers a static way to build the factory.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAssetViewModel_Factory implements Factory<ChangeAssetViewModel> {
  private final Provider<AssetRepository> assetRepoProvider;

  private final Provider<ChangeLocAssetBusinessCase> changeLocAssetBusinessCaseProvider;

  private final Provider<InformerRepository> informerRepoProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ChangeAssetViewModel_Factory(Provider<AssetRepository> assetRepoProvider,
      Provider<ChangeLocAssetBusinessCase> changeLocAssetBusinessCaseProvider,
      Provider<InformerRepository> informerRepoProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.assetRepoProvider = assetRepoProvider;
    this.changeLocAssetBusinessCaseProvider = changeLocAssetBusinessCaseProvider;
    this.informerRepoProvider = informerRepoProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ChangeAssetViewModel get() {
    // Four separate get calls happen per view model, and an exception from any provider aborts
    // creation before the constructor runs.
    return newInstance(assetRepoProvider.get(), changeLocAssetBusinessCaseProvider.get(), informerRepoProvider.get(), configRepositoryProvider.get());
  }

  public static ChangeAssetViewModel_Factory create(Provider<AssetRepository> assetRepoProvider,
      Provider<ChangeLocAssetBusinessCase> changeLocAssetBusinessCaseProvider,
      Provider<InformerRepository> informerRepoProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ChangeAssetViewModel_Factory(assetRepoProvider, changeLocAssetBusinessCaseProvider, informerRepoProvider, configRepositoryProvider);
  }

  /**
   * Parameter order is asset repository, business case, informer repository, config repository.
   * Swapping two of the repository providers at the create call would not compile, since their
   * types differ.
   */
  public static ChangeAssetViewModel newInstance(AssetRepository assetRepo,
      ChangeLocAssetBusinessCase changeLocAssetBusinessCase, InformerRepository informerRepo,
      ConfigRepository configRepository) {
    return new ChangeAssetViewModel(assetRepo, changeLocAssetBusinessCase, informerRepo, configRepository);
  }
}
