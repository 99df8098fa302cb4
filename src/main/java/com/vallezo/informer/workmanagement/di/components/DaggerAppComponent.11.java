package com.vallezo.informer.workmanagement.di.components;

import android.app.Application;
import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler_Factory;
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler_Factory;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler_Factory;
import com.vallezo.informer.workmanagement.config.ConfigManager;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository;
import com.vallezo.informer.workmanagement.data.catalog.handlers.ALNDomainCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.ALNDomainCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AllLocAuthGroupsCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AllLocAuthGroupsCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AllSiteAuthGroupsCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AllSiteAuthGroupsCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AssetCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AssetCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.BalanceCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.BalanceCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.FailureListCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.FailureListCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.IWMHandlerFactory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.IWMHandlerFactory_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.InventoryCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.InventoryCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.ItemCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.ItemCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.LocAuthCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.LocAuthCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.LocationCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.LocationCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.MaxVarsCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.MaxVarsCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.NumericDomainCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.NumericDomainCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.PersonCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.PersonCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SiteAuthCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SiteAuthCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SparePartCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SparePartCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.StoreroomCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.StoreroomCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SynonymDomainCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SynonymDomainCatalogHandler_Factory;
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository;
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository;
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.WorkLogRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkLogRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule;
import com.vallezo.informer.workmanagement.di.modules.ServiceBuilderModule_ContributeService;
import com.vallezo.informer.workmanagement.framework.IWMService;
import com.vallezo.informer.workmanagement.framework.IWMService_MembersInjector;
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
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root object graph for the app. The provider fields below are shared by every service
 * subcomponent built from this instance, because the inner classes are non-static and read them
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<InformerRepository> provideInformerBindingProvider;

  private Provider<WorkOrderCommandResponseDao> providesWoCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<WorkorderRepository> workorderRepositoryProvider;

  private Provider<WoArtifactRepository> woArtifactRepositoryProvider;

  private Provider<AssetDao> providesAssetDao$app_1_0_12_releaseProvider;

  private Provider<BalanceDao> providesBalanceDao$app_1_0_12_releaseProvider;

  private Provider<InventoryDao> providesInventoryDao$app_1_0_12_releaseProvider;

  private Provider<ItemDao> providesItemDao$app_1_0_12_releaseProvider;

  private Provider<AllLocAuthGroupsDao> providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider;

  private Provider<AllSiteAuthGroupsDao> providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider;

  private Provider<LocationDao> providesLocationDao$app_1_0_12_releaseProvider;

  private Provider<LocAuthDao> providesLocAuthDao$app_1_0_12_releaseProvider;

  private Provider<MaxVarsDao> providesMaxVarsDao$app_1_0_12_releaseProvider;

  private Provider<PersonDao> providesPersonDao$app_1_0_12_releaseProvider;

  private Provider<SiteAuthDao> providesSiteAuthDao$app_1_0_12_releaseProvider;

  private Provider<SparePartDao> providesSparePartDao$app_1_0_12_releaseProvider;

  private Provider<StoreroomDao> providesStoreroomDao$app_1_0_12_releaseProvider;

  private Provider<FailureListDao> providesFailureListDao$app_1_0_12_releaseProvider;

  private Provider<ALNDomainDao> providesALNDomainDao$app_1_0_12_releaseProvider;

  private Provider<NumericDomainDao> providesNumericDomainDao$app_1_0_12_releaseProvider;

  private Provider<SynonymDomainDao> providesSynDomainDao$app_1_0_12_releaseProvider;

  private Provider<WorkLogCommandResponseDao> providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<FailureReportCommandResponseDao> providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<AssignmentCommandResponseDao> providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  /**
   * Entry point for building the component; the Application passed in is the only runtime input it
   * takes.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      // A null Application fails here with NullPointerException, before any module or graph is
      // built.
      Preconditions.checkNotNull(application);
      // A new AndroidModule is made for each component, so module state is never shared between
      // two components.
      return new DaggerAppComponent(new AndroidModule(), application);
    }
  }

  /**
   * Creates one subcomponent for each IWMService passed in. Each call yields an independent graph
   * with its own cached handler factory.
   */
  private final class IWMServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeService.IWMServiceSubcomponent create(IWMService instance) {
      // A null service fails fast here with NullPointerException rather than later during
      // injection.
      Preconditions.checkNotNull(instance);
      return new IWMServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Service-level graph. It builds handler providers from the parent's DAO and repository
   * providers and exposes only inject(IWMService).
   */
  private final class IWMServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeService.IWMServiceSubcomponent {
    private Provider<IWMHandlerFactory> iWMHandlerFactoryProvider;

    private Provider<FetchWoHistoryCommandResponseHandler> fetchWoHistoryCommandResponseHandlerProvider;

    private Provider<FailureListCatalogHandler> failureListCatalogHandlerProvider;

    private Provider<ALNDomainCatalogHandler> aLNDomainCatalogHandlerProvider;

    private Provider<NumericDomainCatalogHandler> numericDomainCatalogHandlerProvider;

    private Provider<SearchAvailableWorkCommandResponseHandler> searchAvailableWorkCommandResponseHandlerProvider;

    private Provider<AssetCatalogHandler> assetCatalogHandlerProvider;

    private Provider<BalanceCatalogHandler> balanceCatalogHandlerProvider;

    private Provider<InventoryCatalogHandler> inventoryCatalogHandlerProvider;

    private Provider<ItemCatalogHandler> itemCatalogHandlerProvider;

    private Provider<AllLocAuthGroupsCatalogHandler> allLocAuthGroupsCatalogHandlerProvider;

    private Provider<AllSiteAuthGroupsCatalogHandler> allSiteAuthGroupsCatalogHandlerProvider;

    private Provider<LocationCatalogHandler> locationCatalogHandlerProvider;

    private Provider<LocAuthCatalogHandler> locAuthCatalogHandlerProvider;

    private Provider<MaxVarsCatalogHandler> maxVarsCatalogHandlerProvider;

    private Provider<PersonCatalogHandler> personCatalogHandlerProvider;

    private Provider<SiteAuthCatalogHandler> siteAuthCatalogHandlerProvider;

    private Provider<SparePartCatalogHandler> sparePartCatalogHandlerProvider;

    private Provider<StoreroomCatalogHandler> storeroomCatalogHandlerProvider;

    private Provider<CreateWorkOrderCommandResponseHandler> createWorkOrderCommandResponseHandlerProvider;

    private Provider<SynonymDomainCatalogHandler> synonymDomainCatalogHandlerProvider;

    private Provider<MatUseTransRepository> matUseTransRepositoryProvider;

    private Provider<LabTransRepository> labTransRepositoryProvider;

    private Provider<WorkLogRepository> workLogRepositoryProvider;

    /**
     * All wiring happens at construction, so the parent's provider fields must already be set when
     * create(instance) is called. A null parent provider captured here fails only later, when
     * get() is first called.
     */
    private IWMServiceSubcomponentImpl(IWMService instance) {
      initialize(instance);
    }

    /**
     * Each factory create call keeps the provider reference it is handed at that moment. A
     * provider must therefore be assigned before any line that passes it on, or the consumer keeps
     * a null. The instance parameter is not used in the wiring.
     */
    private void initialize(final IWMService instance) {
      // The history handler reads from four command-response DAOs: work order, failure report,
      // work log and assignment. Keep this argument order in step with the handler's constructor.
      this.fetchWoHistoryCommandResponseHandlerProvider = FetchWoHistoryCommandResponseHandler_Factory.create(providesWoCommandResponseDao$app_1_0_12_releaseProvider, providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider, providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider, providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider);
      this.failureListCatalogHandlerProvider = FailureListCatalogHandler_Factory.create(providesFailureListDao$app_1_0_12_releaseProvider);
      this.aLNDomainCatalogHandlerProvider = ALNDomainCatalogHandler_Factory.create(providesALNDomainDao$app_1_0_12_releaseProvider);
      this.numericDomainCatalogHandlerProvider = NumericDomainCatalogHandler_Factory.create(providesNumericDomainDao$app_1_0_12_releaseProvider);
      // Shares the same work-order command-response DAO provider as the history handler above.
      this.searchAvailableWorkCommandResponseHandlerProvider = SearchAvailableWorkCommandResponseHandler_Factory.create(providesWoCommandResponseDao$app_1_0_12_releaseProvider);
      // The asset handler takes the asset DAO first, then the location DAO. The location handler
      // below takes the same two in reverse order.
      this.assetCatalogHandlerProvider = AssetCatalogHandler_Factory.create(providesAssetDao$app_1_0_12_releaseProvider, providesLocationDao$app_1_0_12_releaseProvider);
      this.balanceCatalogHandlerProvider = BalanceCatalogHandler_Factory.create(providesBalanceDao$app_1_0_12_releaseProvider);
      this.inventoryCatalogHandlerProvider = InventoryCatalogHandler_Factory.create(providesInventoryDao$app_1_0_12_releaseProvider);
      this.itemCatalogHandlerProvider = ItemCatalogHandler_Factory.create(providesItemDao$app_1_0_12_releaseProvider);
      this.allLocAuthGroupsCatalogHandlerProvider = AllLocAuthGroupsCatalogHandler_Factory.create(providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider);
      this.allSiteAuthGroupsCatalogHandlerProvider = AllSiteAuthGroupsCatalogHandler_Factory.create(providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider);
      // Same two DAO providers as the asset handler, but with location first and asset second.
      this.locationCatalogHandlerProvider = LocationCatalogHandler_Factory.create(providesLocationDao$app_1_0_12_releaseProvider, providesAssetDao$app_1_0_12_releaseProvider);
      this.locAuthCatalogHandlerProvider = LocAuthCatalogHandler_Factory.create(providesLocAuthDao$app_1_0_12_releaseProvider);
      this.maxVarsCatalogHandlerProvider = MaxVarsCatalogHandler_Factory.create(providesMaxVarsDao$app_1_0_12_releaseProvider);
      this.personCatalogHandlerProvider = PersonCatalogHandler_Factory.create(providesPersonDao$app_1_0_12_releaseProvider);
      this.siteAuthCatalogHandlerProvider = SiteAuthCatalogHandler_Factory.create(providesSiteAuthDao$app_1_0_12_releaseProvider);
      this.sparePartCatalogHandlerProvider = SparePartCatalogHandler_Factory.create(providesSparePartDao$app_1_0_12_releaseProvider);
      this.storeroomCatalogHandlerProvider = StoreroomCatalogHandler_Factory.create(providesStoreroomDao$app_1_0_12_releaseProvider);
      // These three repositories all draw on the same InformerRepository provider from the parent.
      // They must be assigned before the create-work-order handler, which is wired just below.
      this.matUseTransRepositoryProvider = MatUseTransRepository_Factory.create(provideInformerBindingProvider);
      this.labTransRepositoryProvider = LabTransRepository_Factory.create(provideInformerBindingProvider);
      this.workLogRepositoryProvider = WorkLogRepository_Factory.create(provideInformerBindingProvider);
      // Depends on the three repositories assigned just above, plus two parent-level repositories.
      // Moving this line above them would capture null providers.
      this.createWorkOrderCommandResponseHandlerProvider = CreateWorkOrderCommandResponseHandler_Factory.create(workorderRepositoryProvider, matUseTransRepositoryProvider, labTransRepositoryProvider, workLogRepositoryProvider, woArtifactRepositoryProvider);
      this.synonymDomainCatalogHandlerProvider = SynonymDomainCatalogHandler_Factory.create(providesSynDomainDao$app_1_0_12_releaseProvider);
      // Built last: it depends on every handler provider above.
      this.iWMHandlerFactoryProvider = SingleCheck.provider(IWMHandlerFactory_Factory.create(fetchWoHistoryCommandResponseHandlerProvider, failureListCatalogHandlerProvider, aLNDomainCatalogHandlerProvider, numericDomainCatalogHandlerProvider, searchAvailableWorkCommandResponseHandlerProvider, assetCatalogHandlerProvider, balanceCatalogHandlerProvider, inventoryCatalogHandlerProvider, itemCatalogHandlerProvider, allLocAuthGroupsCatalogHandlerProvider, allSiteAuthGroupsCatalogHandlerProvider, locationCatalogHandlerProvider, locAuthCatalogHandlerProvider, maxVarsCatalogHandlerProvider, personCatalogHandlerProvider, siteAuthCatalogHandlerProvider, sparePartCatalogHandlerProvider, storeroomCatalogHandlerProvider, createWorkOrderCommandResponseHandlerProvider, synonymDomainCatalogHandlerProvider));
    }

    /**
     * Fills the service's injected members. Calling it again replaces both fields, but the handler
     * factory stays the same cached instance.
     */
    @Override
    public void inject(IWMService needsService) {
      injectIWMService(needsService);
    }

    private IWMService injectIWMService(IWMService instance) {
      // The handler factory is cached by SingleCheck, so repeated injects through this
      // subcomponent reuse one instance. SingleCheck does not lock, so concurrent first calls may
      // each build a factory, and only one is kept. The handler providers feeding it are not
      // cached, and each get() on them builds a new handler.
      IWMService_MembersInjector.injectHandlerFactory(instance, iWMHandlerFactoryProvider.get());
      // Config manager comes from the parent graph. Whether each call returns a shared or a new
      // instance depends on how the parent provider was set, not on this subcomponent.
      IWMService_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
      return instance;
    }
  }
}
