package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetViewModel_Factory implements Factory<AssetViewModel> {
  private final Provider<AssetRepository> assetRepositoryProvider;

  public AssetViewModel_Factory(Provider<AssetRepository> assetRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  @Override
  public AssetViewModel get() {
    return newInstance(assetRepositoryProvider.get());
  }

  public static AssetViewModel_Factory create(Provider<AssetRepository> assetRepositoryProvider) {
    return new AssetViewModel_Factory(assetRepositoryProvider);
  }

  public static AssetViewModel newInstance(AssetRepository assetRepository) {
    return new AssetViewModel(assetRepository);
  }
}
