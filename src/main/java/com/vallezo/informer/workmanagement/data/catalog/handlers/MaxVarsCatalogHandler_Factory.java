/*
 * Supplies MaxVarsCatalogHandler objects, each wrapping the MaxVarsDao supplied through the field
 * assetDaoProvider. get() resolves that provider on every call, while newInstance accepts a
 * MaxVarsDao directly.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxVarsCatalogHandler_Factory implements Factory<MaxVarsCatalogHandler> {
  private final Provider<MaxVarsDao> assetDaoProvider;

  public MaxVarsCatalogHandler_Factory(Provider<MaxVarsDao> assetDaoProvider) {
    this.assetDaoProvider = assetDaoProvider;
  }

  /**
   * Each call yields a new handler and makes a fresh request to the provider.
   */
  @Override
  public MaxVarsCatalogHandler get() {
    return new MaxVarsCatalogHandler(assetDaoProvider.get());
  }

  public static MaxVarsCatalogHandler_Factory create(Provider<MaxVarsDao> assetDaoProvider) {
    return new MaxVarsCatalogHandler_Factory(assetDaoProvider);
  }

  public static MaxVarsCatalogHandler newInstance(MaxVarsDao assetDao) {
    return new MaxVarsCatalogHandler(assetDao);
  }
}
