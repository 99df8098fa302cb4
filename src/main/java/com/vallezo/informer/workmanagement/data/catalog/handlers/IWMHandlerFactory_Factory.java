/*
 * Builds IWMHandlerFactory objects from twenty providers, one for each handler type. create, or
 * the constructor, only stores the providers. Each get() call then asks every provider for its
 * handler and passes the twenty results, in a fixed order, to the IWMHandlerFactory constructor.
 * newInstance skips providers and takes handlers that are already built. The only state is the
 * providers, held in final fields, and nothing is cached between get() calls.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() must return a fully built IWMHandlerFactory. This class
 * never changes its fields after construction, so one instance can serve any number of get()
 * calls, and each call returns a new IWMHandlerFactory.
 */
public final class IWMHandlerFactory_Factory implements Factory<IWMHandlerFactory> {
  /**
   * Supplies the FetchWoHistoryCommandResponseHandler, which get() passes as the first constructor
   * argument. This field and the nineteen below it are read only in get(), and their order there
   * must match the order of the IWMHandlerFactory constructor's parameters.
   */
  private final Provider<FetchWoHistoryCommandResponseHandler> fetchAvailableWorkCommandResponseHandlerProvider;

  private final Provider<FailureListCatalogHandler> failureListCatalogHandlerProvider;

  private final Provider<ALNDomainCatalogHandler> alnDomainCatalogHandlerProvider;

  private final Provider<NumericDomainCatalogHandler> numericDomainCatalogHandlerProvider;

  private final Provider<SearchAvailableWorkCommandResponseHandler> searchAvailableWorkCommandResponseHandlerProvider;

  private final Provider<AssetCatalogHandler> assetCatalogHandlerProvider;

  private final Provider<BalanceCatalogHandler> balanceCatalogHandlerProvider;

  private final Provider<InventoryCatalogHandler> inventoryCatalogHandlerProvider;

  private final Provider<ItemCatalogHandler> itemCatalogHandlerProvider;

  private final Provider<AllLocAuthGroupsCatalogHandler> allLocAuthGroupsCatalogHandlerProvider;

  private final Provider<AllSiteAuthGroupsCatalogHandler> allSiteAuthGroupsCatalogHandlerProvider;

  private final Provider<LocationCatalogHandler> locationCatalogHandlerProvider;

  private final Provider<LocAuthCatalogHandler> locAuthCatalogHandlerProvider;

  private final Provider<MaxVarsCatalogHandler> maxVarsCatalogHandlerProvider;

  private final Provider<PersonCatalogHandler> personCatalogHandlerProvider;

  private final Provider<SiteAuthCatalogHandler> siteAuthCatalogHandlerProvider;

  private final Provider<SparePartCatalogHandler> sparePartCatalogHandlerProvider;

  private final Provider<StoreroomCatalogHandler> storeroomCatalogHandlerProvider;

  /**
   * Supplies the CreateWorkOrderCommandResponseHandler, which get() passes as the nineteenth
   * argument, just before the synonym-domain handler.
   */
  private final Provider<CreateWorkOrderCommandResponseHandler> createWoCommandResponseHandlerProvider;

  private final Provider<SynonymDomainCatalogHandler> synonymDomainCatalogHandlerProvider;

  /**
   * Stores the twenty providers without calling any of them, so no handler is built until get().
   * No argument is checked, so a null provider only shows up as a NullPointerException once get()
   * reaches it.
   */
  public IWMHandlerFactory_Factory(
      Provider<FetchWoHistoryCommandResponseHandler> fetchAvailableWorkCommandResponseHandlerProvider,
      Provider<FailureListCatalogHandler> failureListCatalogHandlerProvider,
      Provider<ALNDomainCatalogHandler> alnDomainCatalogHandlerProvider,
      Provider<NumericDomainCatalogHandler> numericDomainCatalogHandlerProvider,
      Provider<SearchAvailableWorkCommandResponseHandler> searchAvailableWorkCommandResponseHandlerProvider,
      Provider<AssetCatalogHandler> assetCatalogHandlerProvider,
      Provider<BalanceCatalogHandler> balanceCatalogHandlerProvider,
      Provider<InventoryCatalogHandler> inventoryCatalogHandlerProvider,
      Provider<ItemCatalogHandler> itemCatalogHandlerProvider,
      Provider<AllLocAuthGroupsCatalogHandler> allLocAuthGroupsCatalogHandlerProvider,
      Provider<AllSiteAuthGroupsCatalogHandler> allSiteAuthGroupsCatalogHandlerProvider,
      Provider<LocationCatalogHandler> locationCatalogHandlerProvider,
      Provider<LocAuthCatalogHandler> locAuthCatalogHandlerProvider,
      Provider<MaxVarsCatalogHandler> maxVarsCatalogHandlerProvider,
      Provider<PersonCatalogHandler> personCatalogHandlerProvider,
      Provider<SiteAuthCatalogHandler> siteAuthCatalogHandlerProvider,
      Provider<SparePartCatalogHandler> sparePartCatalogHandlerProvider,
      Provider<StoreroomCatalogHandler> storeroomCatalogHandlerProvider,
      Provider<CreateWorkOrderCommandResponseHandler> createWoCommandResponseHandlerProvider,
      Provider<SynonymDomainCatalogHandler> synonymDomainCatalogHandlerProvider) {
    // Each assignment copies one parameter into the field of the same name. The fields are final,
    // so the set of providers is fixed for the life of this factory.
    this.fetchAvailableWorkCommandResponseHandlerProvider = fetchAvailableWorkCommandResponseHandlerProvider;
    this.failureListCatalogHandlerProvider = failureListCatalogHandlerProvider;
    this.alnDomainCatalogHandlerProvider = alnDomainCatalogHandlerProvider;
    this.numericDomainCatalogHandlerProvider = numericDomainCatalogHandlerProvider;
    this.searchAvailableWorkCommandResponseHandlerProvider = searchAvailableWorkCommandResponseHandlerProvider;
    this.assetCatalogHandlerProvider = assetCatalogHandlerProvider;
    this.balanceCatalogHandlerProvider = balanceCatalogHandlerProvider;
    this.inventoryCatalogHandlerProvider = inventoryCatalogHandlerProvider;
    this.itemCatalogHandlerProvider = itemCatalogHandlerProvider;
    this.allLocAuthGroupsCatalogHandlerProvider = allLocAuthGroupsCatalogHandlerProvider;
    this.allSiteAuthGroupsCatalogHandlerProvider = allSiteAuthGroupsCatalogHandlerProvider;
    this.locationCatalogHandlerProvider = locationCatalogHandlerProvider;
    this.locAuthCatalogHandlerProvider = locAuthCatalogHandlerProvider;
    this.maxVarsCatalogHandlerProvider = maxVarsCatalogHandlerProvider;
    this.personCatalogHandlerProvider = personCatalogHandlerProvider;
    this.siteAuthCatalogHandlerProvider = siteAuthCatalogHandlerProvider;
    this.sparePartCatalogHandlerProvider = sparePartCatalogHandlerProvider;
    this.storeroomCatalogHandlerProvider = storeroomCatalogHandlerProvider;
    this.createWoCommandResponseHandlerProvider = createWoCommandResponseHandlerProvider;
    this.synonymDomainCatalogHandlerProvider = synonymDomainCatalogHandlerProvider;
  }

  /**
   * Builds a new IWMHandlerFactory on every call. Java evaluates the twenty provider get()
   * arguments left to right, so handlers are obtained in field order, from the
   * FetchWoHistoryCommandResponseHandler to the SynonymDomainCatalogHandler. Suppose the fifth
   * provider, for SearchAvailableWorkCommandResponseHandler, throws: the first four handlers have
   * already been obtained, the other fifteen are never requested and no IWMHandlerFactory is
   * returned. Whether two calls share handler objects depends on what each provider returns, not
   * on this method.
   */
  @Override
  public IWMHandlerFactory get() {
    return new IWMHandlerFactory(fetchAvailableWorkCommandResponseHandlerProvider.get(), failureListCatalogHandlerProvider.get(), alnDomainCatalogHandlerProvider.get(), numericDomainCatalogHandlerProvider.get(), searchAvailableWorkCommandResponseHandlerProvider.get(), assetCatalogHandlerProvider.get(), balanceCatalogHandlerProvider.get(), inventoryCatalogHandlerProvider.get(), itemCatalogHandlerProvider.get(), allLocAuthGroupsCatalogHandlerProvider.get(), allSiteAuthGroupsCatalogHandlerProvider.get(), locationCatalogHandlerProvider.get(), locAuthCatalogHandlerProvider.get(), maxVarsCatalogHandlerProvider.get(), personCatalogHandlerProvider.get(), siteAuthCatalogHandlerProvider.get(), sparePartCatalogHandlerProvider.get(), storeroomCatalogHandlerProvider.get(), createWoCommandResponseHandlerProvider.get(), synonymDomainCatalogHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the twenty providers in a new factory. Like the constructor, it
   * calls none of the providers, so creating the factory never builds a handler.
   */
  public static IWMHandlerFactory_Factory create(
      Provider<FetchWoHistoryCommandResponseHandler> fetchAvailableWorkCommandResponseHandlerProvider,
      Provider<FailureListCatalogHandler> failureListCatalogHandlerProvider,
      Provider<ALNDomainCatalogHandler> alnDomainCatalogHandlerProvider,
      Provider<NumericDomainCatalogHandler> numericDomainCatalogHandlerProvider,
      Provider<SearchAvailableWorkCommandResponseHandler> searchAvailableWorkCommandResponseHandlerProvider,
      Provider<AssetCatalogHandler> assetCatalogHandlerProvider,
      Provider<BalanceCatalogHandler> balanceCatalogHandlerProvider,
      Provider<InventoryCatalogHandler> inventoryCatalogHandlerProvider,
      Provider<ItemCatalogHandler> itemCatalogHandlerProvider,
      Provider<AllLocAuthGroupsCatalogHandler> allLocAuthGroupsCatalogHandlerProvider,
      Provider<AllSiteAuthGroupsCatalogHandler> allSiteAuthGroupsCatalogHandlerProvider,
      Provider<LocationCatalogHandler> locationCatalogHandlerProvider,
      Provider<LocAuthCatalogHandler> locAuthCatalogHandlerProvider,
      Provider<MaxVarsCatalogHandler> maxVarsCatalogHandlerProvider,
      Provider<PersonCatalogHandler> personCatalogHandlerProvider,
      Provider<SiteAuthCatalogHandler> siteAuthCatalogHandlerProvider,
      Provider<SparePartCatalogHandler> sparePartCatalogHandlerProvider,
      Provider<StoreroomCatalogHandler> storeroomCatalogHandlerProvider,
      Provider<CreateWorkOrderCommandResponseHandler> createWoCommandResponseHandlerProvider,
      Provider<SynonymDomainCatalogHandler> synonymDomainCatalogHandlerProvider) {
    // Passes the providers on in the same order the constructor stores them. The returned factory
    // has not yet asked any provider for anything.
    return new IWMHandlerFactory_Factory(fetchAvailableWorkCommandResponseHandlerProvider, failureListCatalogHandlerProvider, alnDomainCatalogHandlerProvider, numericDomainCatalogHandlerProvider, searchAvailableWorkCommandResponseHandlerProvider, assetCatalogHandlerProvider, balanceCatalogHandlerProvider, inventoryCatalogHandlerProvider, itemCatalogHandlerProvider, allLocAuthGroupsCatalogHandlerProvider, allSiteAuthGroupsCatalogHandlerProvider, locationCatalogHandlerProvider, locAuthCatalogHandlerProvider, maxVarsCatalogHandlerProvider, personCatalogHandlerProvider, siteAuthCatalogHandlerProvider, sparePartCatalogHandlerProvider, storeroomCatalogHandlerProvider, createWoCommandResponseHandlerProvider, synonymDomainCatalogHandlerProvider);
  }

  /**
   * Builds an IWMHandlerFactory directly from twenty handlers that are already built, with no
   * providers involved. The parameter order is the same as in get(), so the result matches what
   * get() would build from providers that return these same objects.
   */
  public static IWMHandlerFactory newInstance(
      FetchWoHistoryCommandResponseHandler fetchAvailableWorkCommandResponseHandler,
      FailureListCatalogHandler failureListCatalogHandler,
      ALNDomainCatalogHandler alnDomainCatalogHandler,
      NumericDomainCatalogHandler numericDomainCatalogHandler,
      SearchAvailableWorkCommandResponseHandler searchAvailableWorkCommandResponseHandler,
      AssetCatalogHandler assetCatalogHandler, BalanceCatalogHandler balanceCatalogHandler,
      InventoryCatalogHandler inventoryCatalogHandler, ItemCatalogHandler itemCatalogHandler,
      AllLocAuthGroupsCatalogHandler allLocAuthGroupsCatalogHandler,
      AllSiteAuthGroupsCatalogHandler allSiteAuthGroupsCatalogHandler,
      LocationCatalogHandler locationCatalogHandler, LocAuthCatalogHandler locAuthCatalogHandler,
      MaxVarsCatalogHandler maxVarsCatalogHandler, PersonCatalogHandler personCatalogHandler,
      SiteAuthCatalogHandler siteAuthCatalogHandler,
      SparePartCatalogHandler sparePartCatalogHandler,
      StoreroomCatalogHandler storeroomCatalogHandler,
      CreateWorkOrderCommandResponseHandler createWoCommandResponseHandler,
      SynonymDomainCatalogHandler synonymDomainCatalogHandler) {
    // No argument is checked here. A null handler goes straight to the IWMHandlerFactory
    // constructor, and what happens then depends on that constructor.
    return new IWMHandlerFactory(fetchAvailableWorkCommandResponseHandler, failureListCatalogHandler, alnDomainCatalogHandler, numericDomainCatalogHandler, searchAvailableWorkCommandResponseHandler, assetCatalogHandler, balanceCatalogHandler, inventoryCatalogHandler, itemCatalogHandler, allLocAuthGroupsCatalogHandler, allSiteAuthGroupsCatalogHandler, locationCatalogHandler, locAuthCatalogHandler, maxVarsCatalogHandler, personCatalogHandler, siteAuthCatalogHandler, sparePartCatalogHandler, storeroomCatalogHandler, createWoCommandResponseHandler, synonymDomainCatalogHandler);
  }
}
