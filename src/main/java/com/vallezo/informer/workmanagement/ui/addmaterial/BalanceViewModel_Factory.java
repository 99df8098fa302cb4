/*
 * Builds BalanceViewModel objects for Dagger from a single BalanceRepository provider. get() asks
 * the provider on each call and passes the result to the constructor. newInstance takes a
 * repository directly.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public BalanceViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    // A fresh view model per call; whether the repository is shared depends on how its provider is
    // bound.
    return new BalanceViewModel(balanceRepositoryProvider.get());
  }

  public static BalanceViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new BalanceViewModel_Factory(balanceRepositoryProvider);
  }

  /**
   * No provider lookup; the caller supplies the repository.
   */
  public static BalanceViewModel newInstance(BalanceRepository balanceRepository) {
    return new BalanceViewModel(balanceRepository);
  }
}
