/*
 * Supplies WoArtifactRepository objects for Dagger. Unlike the other repository factories, its DAO
 * comes from the localdb package rather than catalog; get() resolves that DAO from the provider
 * before newInstance calls the constructor.
 */
package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WoArtifactRepository_Factory implements Factory<WoArtifactRepository> {
  private final Provider<WoArtifactDao> woArtifactDaoProvider;

  public WoArtifactRepository_Factory(Provider<WoArtifactDao> woArtifactDaoProvider) {
    this.woArtifactDaoProvider = woArtifactDaoProvider;
  }

  @Override
  public WoArtifactRepository get() {
    // Builds a fresh repository on every call; none is cached here.
    return newInstance(woArtifactDaoProvider.get());
  }

  public static WoArtifactRepository_Factory create(
      Provider<WoArtifactDao> woArtifactDaoProvider) {
    return new WoArtifactRepository_Factory(woArtifactDaoProvider);
  }

  public static WoArtifactRepository newInstance(WoArtifactDao woArtifactDao) {
    return new WoArtifactRepository(woArtifactDao);
  }
}
