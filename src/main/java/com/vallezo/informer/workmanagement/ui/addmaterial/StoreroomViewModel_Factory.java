/*
 * Builds StoreroomViewModel instances for Dagger from five repository providers. The constructor
 * only stores the providers, and nothing is resolved until get() runs. get() then pulls one value
 * from each provider and passes them to newInstance in the view model's constructor order. create
 * is the static entry point that wraps the providers. newInstance lets code that already holds the
 * repositories build the view model without going through providers.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.AuthGroupsRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocAuthRepository;
import com.vallezo.informer.workmanagement.data.catalog.SiteAuthRepository;
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreroomViewModel_Factory implements Factory<StoreroomViewModel> {
  /**
   * Each provider is kept unresolved and queried once per get() call, so whether view models share
   * a repository depends on how that provider is scoped, not on this class.
   */
  private final Provider<StoreroomRepository> storeroomRepositoryProvider;

  private final Provider<AuthGroupsRepository> authGroupsRepositoryProvider;

  private final Provider<LocAuthRepository> locAuthRepositoryProvider;

  private final Provider<SiteAuthRepository> siteAuthRepositoryProvider;

  private final Provider<InformerRepository> informerProvider;

  public StoreroomViewModel_Factory(Provider<StoreroomRepository> storeroomRepositoryProvider,
      Provider<AuthGroupsRepository> authGroupsRepositoryProvider,
      Provider<LocAuthRepository> locAuthRepositoryProvider,
      Provider<SiteAuthRepository> siteAuthRepositoryProvider,
      Provider<InformerRepository> informerProvider) {
    this.storeroomRepositoryProvider = storeroomRepositoryProvider;
    this.authGroupsRepositoryProvider = authGroupsRepositoryProvider;
    this.locAuthRepositoryProvider = locAuthRepositoryProvider;
    this.siteAuthRepositoryProvider = siteAuthRepositoryProvider;
    this.informerProvider = informerProvider;
  }

  @Override
  public StoreroomViewModel get() {
    // Each call yields a new StoreroomViewModel. The providers are read left to right in the same
    // order in which newInstance declares its parameters, so any provider side effects happen in
    // that order.
    return newInstance(storeroomRepositoryProvider.get(), authGroupsRepositoryProvider.get(), locAuthRepositoryProvider.get(), siteAuthRepositoryProvider.get(), informerProvider.get());
  }

  public static StoreroomViewModel_Factory create(
      Provider<StoreroomRepository> storeroomRepositoryProvider,
      Provider<AuthGroupsRepository> authGroupsRepositoryProvider,
      Provider<LocAuthRepository> locAuthRepositoryProvider,
      Provider<SiteAuthRepository> siteAuthRepositoryProvider,
      Provider<InformerRepository> informerProvider) {
    return new StoreroomViewModel_Factory(storeroomRepositoryProvider, authGroupsRepositoryProvider, locAuthRepositoryProvider, siteAuthRepositoryProvider, informerProvider);
  }

  /**
   * A plain constructor call with no caching, so every call returns a distinct view model built
   * from exactly the repositories passed in.
   */
  public static StoreroomViewModel newInstance(StoreroomRepository storeroomRepository,
      AuthGroupsRepository authGroupsRepository, LocAuthRepository locAuthRepository,
      SiteAuthRepository siteAuthRepository, InformerRepository informer) {
    return new StoreroomViewModel(storeroomRepository, authGroupsRepository, locAuthRepository, siteAuthRepository, informer);
  }
}
