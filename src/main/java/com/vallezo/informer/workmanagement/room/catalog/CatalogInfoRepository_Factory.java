/*
 * Assembles a CatalogInfoRepository from seventeen data-access objects plus an informer repository
 * and a string resource provider, nineteen dependencies in all. Each dependency is held as a
 * provider. get() asks every provider for one value and passes the nineteen results to
 * newInstance, which calls the CatalogInfoRepository constructor. create wraps the providers in a
 * new factory, and the static newInstance can also be used with values already in hand. No result
 * is cached, so each get() builds a new repository.
 */
package com.vallezo.informer.workmanagement.room.catalog;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the framework can call get() whenever it needs a
 * CatalogInfoRepository.
 */
public final class CatalogInfoRepository_Factory implements Factory<CatalogInfoRepository> {
  /**
   * Each of the first seventeen fields holds a provider for one DAO. The declaration order here is
   * the same order used for the constructor parameters, the get() calls and the newInstance
   * parameters.
   */
  private final Provider<AssetDao> assetDaoProvider;

  private final Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider;

  private final Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider;

  private final Provider<BalanceDao> balanceDaoProvider;

  private final Provider<FailureListDao> failureListDaoProvider;

  private final Provider<ALNDomainDao> aLNDomainDaoProvider;

  private final Provider<InventoryDao> inventoryDaoProvider;

  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<LocAuthDao> locAuthDaoProvider;

  private final Provider<MaxVarsDao> maxVarsDaoProvider;

  private final Provider<PersonDao> personDaoProvider;

  private final Provider<SiteAuthDao> siteAuthDaoProvider;

  /**
   * NumericDomainDao comes after SiteAuthDao, not next to ALNDomainDao or SynonymDomainDao. A new
   * parameter has to follow this existing order in all four places.
   */
  private final Provider<NumericDomainDao> numericDomainDaoProvider;

  private final Provider<SparePartDao> sparePartDaoProvider;

  private final Provider<StoreroomDao> storeroomDaoProvider;

  private final Provider<SynonymDomainDao> synonymDomainDaoProvider;

  /**
   * The last two fields hold the non-DAO dependencies, which are always passed as the final two
   * arguments.
   */
  private final Provider<InformerRepository> informerRepositoryProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  /**
   * Only stores the providers and calls none of them until get() runs, so constructing the factory
   * creates no DAOs or repositories.
   */
  public CatalogInfoRepository_Factory(Provider<AssetDao> assetDaoProvider,
      Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider,
      Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider,
      Provider<BalanceDao> balanceDaoProvider,
      Provider<FailureListDao> failureListDaoProvider,
      Provider<ALNDomainDao> aLNDomainDaoProvider,
      Provider<InventoryDao> inventoryDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<LocationDao> locationDaoProvider, Provider<LocAuthDao> locAuthDaoProvider,
      Provider<MaxVarsDao> maxVarsDaoProvider, Provider<PersonDao> personDaoProvider,
      Provider<SiteAuthDao> siteAuthDaoProvider,
      Provider<NumericDomainDao> numericDomainDaoProvider,
      Provider<SparePartDao> sparePartDaoProvider, Provider<StoreroomDao> storeroomDaoProvider,
      Provider<SynonymDomainDao> synonymDomainDaoProvider,
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.assetDaoProvider = assetDaoProvider;
    this.allLocAuthGroupsDaoProvider = allLocAuthGroupsDaoProvider;
    this.allSiteAuthGroupsDaoProvider = allSiteAuthGroupsDaoProvider;
    this.balanceDaoProvider = balanceDaoProvider;
    this.failureListDaoProvider = failureListDaoProvider;
    this.aLNDomainDaoProvider = aLNDomainDaoProvider;
    this.inventoryDaoProvider = inventoryDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.locAuthDaoProvider = locAuthDaoProvider;
    this.maxVarsDaoProvider = maxVarsDaoProvider;
    this.personDaoProvider = personDaoProvider;
    this.siteAuthDaoProvider = siteAuthDaoProvider;
    this.numericDomainDaoProvider = numericDomainDaoProvider;
    this.sparePartDaoProvider = sparePartDaoProvider;
    this.storeroomDaoProvider = storeroomDaoProvider;
    this.synonymDomainDaoProvider = synonymDomainDaoProvider;
    this.informerRepositoryProvider = informerRepositoryProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public CatalogInfoRepository get() {
    // Calls each of the nineteen providers exactly once, left to right. If a provider throws, the
    // ones before it have already been asked, and no repository is returned.
    return newInstance(assetDaoProvider.get(), allLocAuthGroupsDaoProvider.get(), allSiteAuthGroupsDaoProvider.get(), balanceDaoProvider.get(), failureListDaoProvider.get(), aLNDomainDaoProvider.get(), inventoryDaoProvider.get(), itemDaoProvider.get(), locationDaoProvider.get(), locAuthDaoProvider.get(), maxVarsDaoProvider.get(), personDaoProvider.get(), siteAuthDaoProvider.get(), numericDomainDaoProvider.get(), sparePartDaoProvider.get(), storeroomDaoProvider.get(), synonymDomainDaoProvider.get(), informerRepositoryProvider.get(), stringResourceProvider.get());
  }

  /**
   * All nineteen parameter types differ, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong DAO into a slot.
   */
  public static CatalogInfoRepository_Factory create(Provider<AssetDao> assetDaoProvider,
      Provider<AllLocAuthGroupsDao> allLocAuthGroupsDaoProvider,
      Provider<AllSiteAuthGroupsDao> allSiteAuthGroupsDaoProvider,
      Provider<BalanceDao> balanceDaoProvider,
      Provider<FailureListDao> failureListDaoProvider,
      Provider<ALNDomainDao> aLNDomainDaoProvider,
      Provider<InventoryDao> inventoryDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<LocationDao> locationDaoProvider, Provider<LocAuthDao> locAuthDaoProvider,
      Provider<MaxVarsDao> maxVarsDaoProvider, Provider<PersonDao> personDaoProvider,
      Provider<SiteAuthDao> siteAuthDaoProvider,
      Provider<NumericDomainDao> numericDomainDaoProvider,
      Provider<SparePartDao> sparePartDaoProvider, Provider<StoreroomDao> storeroomDaoProvider,
      Provider<SynonymDomainDao> synonymDomainDaoProvider,
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    // Same as calling the public constructor with the providers in unchanged order.
    return new CatalogInfoRepository_Factory(assetDaoProvider, allLocAuthGroupsDaoProvider, allSiteAuthGroupsDaoProvider, balanceDaoProvider, failureListDaoProvider, aLNDomainDaoProvider, inventoryDaoProvider, itemDaoProvider, locationDaoProvider, locAuthDaoProvider, maxVarsDaoProvider, personDaoProvider, siteAuthDaoProvider, numericDomainDaoProvider, sparePartDaoProvider, storeroomDaoProvider, synonymDomainDaoProvider, informerRepositoryProvider, stringResourceProvider);
  }

  /**
   * Builds the repository from ready values without touching any provider, for example when a
   * caller already has its own DAO objects.
   */
  public static CatalogInfoRepository newInstance(AssetDao assetDao,
      AllLocAuthGroupsDao allLocAuthGroupsDao, AllSiteAuthGroupsDao allSiteAuthGroupsDao,
      BalanceDao balanceDao, FailureListDao failureListDao, ALNDomainDao aLNDomainDao,
      InventoryDao inventoryDao, ItemDao itemDao, LocationDao locationDao,
      LocAuthDao locAuthDao, MaxVarsDao maxVarsDao, PersonDao personDao,
      SiteAuthDao siteAuthDao, NumericDomainDao numericDomainDao,
      SparePartDao sparePartDao, StoreroomDao storeroomDao,
      SynonymDomainDao synonymDomainDao, InformerRepository informerRepository,
      StringResourceProvider stringResourceProvider) {
    // Arguments go straight through in parameter order, and any null argument reaches the
    // constructor unchanged.
    return new CatalogInfoRepository(assetDao, allLocAuthGroupsDao, allSiteAuthGroupsDao, balanceDao, failureListDao, aLNDomainDao, inventoryDao, itemDao, locationDao, locAuthDao, maxVarsDao, personDao, siteAuthDao, numericDomainDao, sparePartDao, storeroomDao, synonymDomainDao, informerRepository, stringResourceProvider);
  }
}
