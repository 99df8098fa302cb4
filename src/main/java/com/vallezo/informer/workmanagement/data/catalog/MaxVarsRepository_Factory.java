/*
 * Hands out MaxVarsRepository objects through Dagger's Factory. It fetches a MaxVarsDao from the
 * stored provider on every get() and constructs the repository with it via newInstance.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxVarsRepository_Factory implements Factory<MaxVarsRepository> {
  private final Provider<MaxVarsDao> maxVarsDaoProvider;

  public MaxVarsRepository_Factory(Provider<MaxVarsDao> maxVarsDaoProvider) {
    this.maxVarsDaoProvider = maxVarsDaoProvider;
  }

  @Override
  public MaxVarsRepository get() {
    // A new repository is built per call; whether the DAO itself is shared depends on what the
    // provider returns.
    return newInstance(maxVarsDaoProvider.get());
  }

  public static MaxVarsRepository_Factory create(Provider<MaxVarsDao> maxVarsDaoProvider) {
    return new MaxVarsRepository_Factory(maxVarsDaoProvider);
  }

  public static MaxVarsRepository newInstance(MaxVarsDao maxVarsDao) {
    return new MaxVarsRepository(maxVarsDao);
  }
}
