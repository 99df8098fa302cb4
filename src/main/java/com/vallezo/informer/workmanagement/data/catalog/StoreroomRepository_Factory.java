/*
 * Provides StoreroomRepository objects to Dagger. get() obtains a StoreroomDao from the held
 * provider and passes it to newInstance, which invokes the constructor, so every call returns a
 * new repository.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreroomRepository_Factory implements Factory<StoreroomRepository> {
  private final Provider<StoreroomDao> storeroomDaoProvider;

  public StoreroomRepository_Factory(Provider<StoreroomDao> storeroomDaoProvider) {
    this.storeroomDaoProvider = storeroomDaoProvider;
  }

  @Override
  public StoreroomRepository get() {
    return newInstance(storeroomDaoProvider.get());
  }

  /**
   * Only stores the provider and defers resolution until get(), so creating the factory does not
   * touch the DAO.
   */
  public static StoreroomRepository_Factory create(Provider<StoreroomDao> storeroomDaoProvider) {
    return new StoreroomRepository_Factory(storeroomDaoProvider);
  }

  public static StoreroomRepository newInstance(StoreroomDao storeroomDao) {
    return new StoreroomRepository(storeroomDao);
  }
}
