/*
 * Constructs AvailableWorkDetailViewModel from a work-order command response repository, an
 * available-work business case and a string resource provider. The three providers are stored at
 * construction, and every get call resolves them in that order and hands the values to
 * newInstance, which invokes the view model's constructor. Callers with concrete objects can call
 * newInstance directly.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.businesscase.AvailableWorkBusinessCase;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableWorkDetailViewModel_Factory implements Factory<AvailableWorkDetailViewModel> {
  private final Provider<WorkOrderCommandResponseRepo> woCommandResponseRepoProvider;

  private final Provider<AvailableWorkBusinessCase> businessCaseProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  public AvailableWorkDetailViewModel_Factory(
      Provider<WorkOrderCommandResponseRepo> woCommandResponseRepoProvider,
      Provider<AvailableWorkBusinessCase> businessCaseProvider,
      Provider<StringResourceProvider> resourcesProvider) {
    this.woCommandResponseRepoProvider = woCommandResponseRepoProvider;
    this.businessCaseProvider = businessCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AvailableWorkDetailViewModel get() {
    // Resolution order matches field order: command response repository, business case, then
    // resources.
    return newInstance(woCommandResponseRepoProvider.get(), businessCaseProvider.get(), resourcesProvider.get());
  }

  public static AvailableWorkDetailViewModel_Factory create(
      Provider<WorkOrderCommandResponseRepo> woCommandResponseRepoProvider,
      Provider<AvailableWorkBusinessCase> businessCaseProvider,
      Provider<StringResourceProvider> resourcesProvider) {
    // create and the public constructor are equivalent ways to obtain a factory.
    return new AvailableWorkDetailViewModel_Factory(woCommandResponseRepoProvider, businessCaseProvider, resourcesProvider);
  }

  /**
   * This is a plain pass-through, so a null argument reaches the view model constructor unchanged.
   */
  public static AvailableWorkDetailViewModel newInstance(
      WorkOrderCommandResponseRepo woCommandResponseRepo, AvailableWorkBusinessCase businessCase,
      StringResourceProvider resources) {
    return new AvailableWorkDetailViewModel(woCommandResponseRepo, businessCase, resources);
  }
}
