/*
 * Assembles WorkOrderCommandResponseRepo from four dependencies: an InformerRepository, a
 * command-response dao, an asset dao and a location dao. create stores the four providers, and get
 * resolves each one and passes them to the constructor. newInstance does the same with values the
 * caller already holds. Both paths pass the arguments in one fixed order, which must match the
 * repository constructor's parameter list.
 */
package com.vallezo.informer.workmanagement.data.catalog.repositories;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderCommandResponseRepo_Factory implements Factory<WorkOrderCommandResponseRepo> {
  private final Provider<InformerRepository> informerRepositoryProvider;

  private final Provider<WorkOrderCommandResponseDao> workOrderCommandResponseDaoProvider;

  private final Provider<AssetDao> assetDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  /**
   * The providers are only stored here, and none is called until get runs.
   */
  public WorkOrderCommandResponseRepo_Factory(
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<WorkOrderCommandResponseDao> workOrderCommandResponseDaoProvider,
      Provider<AssetDao> assetDaoProvider, Provider<LocationDao> locationDaoProvider) {
    this.informerRepositoryProvider = informerRepositoryProvider;
    this.workOrderCommandResponseDaoProvider = workOrderCommandResponseDaoProvider;
    this.assetDaoProvider = assetDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public WorkOrderCommandResponseRepo get() {
    // Providers are resolved left to right in argument order, informer first and location last,
    // and a new repository is built on every call.
    return new WorkOrderCommandResponseRepo(informerRepositoryProvider.get(), workOrderCommandResponseDaoProvider.get(), assetDaoProvider.get(), locationDaoProvider.get());
  }

  public static WorkOrderCommandResponseRepo_Factory create(
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<WorkOrderCommandResponseDao> workOrderCommandResponseDaoProvider,
      Provider<AssetDao> assetDaoProvider, Provider<LocationDao> locationDaoProvider) {
    return new WorkOrderCommandResponseRepo_Factory(informerRepositoryProvider, workOrderCommandResponseDaoProvider, assetDaoProvider, locationDaoProvider);
  }

  public static WorkOrderCommandResponseRepo newInstance(InformerRepository informerRepository,
      WorkOrderCommandResponseDao workOrderCommandResponseDao, AssetDao assetDao,
      LocationDao locationDao) {
    return new WorkOrderCommandResponseRepo(informerRepository, workOrderCommandResponseDao, assetDao, locationDao);
  }
}
