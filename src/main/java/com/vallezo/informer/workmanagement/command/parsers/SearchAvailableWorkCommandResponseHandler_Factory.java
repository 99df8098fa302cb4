/*
 * Supplies SearchAvailableWorkCommandResponseHandler instances to Dagger from a single
 * WorkOrderCommandResponseDao provider. get() resolves the DAO and passes it to newInstance, which
 * calls the handler constructor; create is a static way to wrap a provider.
 */
package com.vallezo.informer.workmanagement.command.parsers;

import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAvailableWorkCommandResponseHandler_Factory implements Factory<SearchAvailableWorkCommandResponseHandler> {
  private final Provider<WorkOrderCommandResponseDao> woDaoProvider;

  public SearchAvailableWorkCommandResponseHandler_Factory(
      Provider<WorkOrderCommandResponseDao> woDaoProvider) {
    this.woDaoProvider = woDaoProvider;
  }

  @Override
  public SearchAvailableWorkCommandResponseHandler get() {
    // A fresh handler is created on every call; the provider is asked again each time.
    return newInstance(woDaoProvider.get());
  }

  public static SearchAvailableWorkCommandResponseHandler_Factory create(
      Provider<WorkOrderCommandResponseDao> woDaoProvider) {
    return new SearchAvailableWorkCommandResponseHandler_Factory(woDaoProvider);
  }

  public static SearchAvailableWorkCommandResponseHandler newInstance(
      WorkOrderCommandResponseDao woDao) {
    return new SearchAvailableWorkCommandResponseHandler(woDao);
  }
}
