/*
 * Builds WoHistoryRepository objects for Dagger from a provider of WorkOrderCommandResponseDao.
 * get() takes a DAO from the provider and passes it to newInstance, which runs the constructor;
 * create wraps a provider in a factory.
 */
package com.vallezo.informer.workmanagement.command;

import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WoHistoryRepository_Factory implements Factory<WoHistoryRepository> {
  private final Provider<WorkOrderCommandResponseDao> workOrderCommandResponseDaoProvider;

  public WoHistoryRepository_Factory(
      Provider<WorkOrderCommandResponseDao> workOrderCommandResponseDaoProvider) {
    this.workOrderCommandResponseDaoProvider = workOrderCommandResponseDaoProvider;
  }

  @Override
  public WoHistoryRepository get() {
    // Every call asks the provider again and constructs a new repository, so whether repositories
    // share one DAO is decided by the provider alone.
    return newInstance(workOrderCommandResponseDaoProvider.get());
  }

  public static WoHistoryRepository_Factory create(
      Provider<WorkOrderCommandResponseDao> workOrderCommandResponseDaoProvider) {
    return new WoHistoryRepository_Factory(workOrderCommandResponseDaoProvider);
  }

  public static WoHistoryRepository newInstance(
      WorkOrderCommandResponseDao workOrderCommandResponseDao) {
    return new WoHistoryRepository(workOrderCommandResponseDao);
  }
}
