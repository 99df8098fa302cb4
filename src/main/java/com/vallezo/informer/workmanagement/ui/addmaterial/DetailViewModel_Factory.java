/*
 * Builds DetailViewModel objects for Dagger from two providers, a MaxVarsRepository and Android
 * Resources. get() resolves both on each call, repository first, and passes them to the
 * constructor. newInstance takes the same two values already built.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import android.content.res.Resources;

import com.vallezo.informer.workmanagement.data.catalog.MaxVarsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<MaxVarsRepository> maxVarsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Keeps both providers without calling them.
   */
  public DetailViewModel_Factory(Provider<MaxVarsRepository> maxVarsRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.maxVarsRepositoryProvider = maxVarsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DetailViewModel get() {
    // Left-to-right evaluation asks the repository provider before the Resources provider; if the
    // first throws, the second is never asked.
    return new DetailViewModel(maxVarsRepositoryProvider.get(), resourcesProvider.get());
  }

  public static DetailViewModel_Factory create(
      Provider<MaxVarsRepository> maxVarsRepositoryProvider, Provider<Resources> resourcesProvider) {
    return new DetailViewModel_Factory(maxVarsRepositoryProvider, resourcesProvider);
  }

  /**
   * Direct construction with no provider involved; argument order matches get().
   */
  public static DetailViewModel newInstance(MaxVarsRepository maxVarsRepository,
      Resources resources) {
    return new DetailViewModel(maxVarsRepository, resources);
  }
}
