package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationDao> locationDaoProvider;

  public LocationRepository_Factory(Provider<LocationDao> locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationDaoProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationDao> locationDaoProvider) {
    return new LocationRepository_Factory(locationDaoProvider);
  }

  public static LocationRepository newInstance(LocationDao locationDao) {
    return new LocationRepository(locationDao);
  }
}
