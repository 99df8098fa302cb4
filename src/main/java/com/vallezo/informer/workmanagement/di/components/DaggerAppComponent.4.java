package com.vallezo.informer.workmanagement.di.components;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import com.vallezo.informer.workmanagement.businesscase.AddLaborBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.AvailableWorkBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.AvailableWorkBusinessCase_Factory;
import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.CreateQuickReportBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.CreateWoBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase;
import com.vallezo.informer.workmanagement.command.WoHistoryRepository_Factory;
import com.vallezo.informer.workmanagement.config.ConfigManager;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.config.PriorityRepository;
import com.vallezo.informer.workmanagement.config.PriorityRepository_Factory;
import com.vallezo.informer.workmanagement.data.AboutFragmentRepository;
import com.vallezo.informer.workmanagement.data.AboutFragmentRepository_Factory;
import com.vallezo.informer.workmanagement.data.DeviceLocationRepository;
import com.vallezo.informer.workmanagement.data.DeviceLocationRepository_Factory;
import com.vallezo.informer.workmanagement.data.DocumentRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.PrefsProvider;
import com.vallezo.informer.workmanagement.data.PrefsProvider_Factory;
import com.vallezo.informer.workmanagement.data.StringResourceProvider_Factory;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.AuthGroupsRepository;
import com.vallezo.informer.workmanagement.data.catalog.AuthGroupsRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository;
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.LocAuthRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocAuthRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.MaxVarsRepository;
import com.vallezo.informer.workmanagement.data.catalog.MaxVarsRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.SiteAuthRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.SynonymDomainRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.ALNDomainRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.ALNDomainRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.NumericDomainRepo;
import com.vallezo.informer.workmanagement.data.catalog.repositories.NumericDomainRepo_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo_Factory;
import com.vallezo.informer.workmanagement.di.ViewModelFactory_Factory;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideAddLaborBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideCreateWoBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideTimerBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideWoDetailBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAllLocAuthGroupsDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAllSiteAuthGroupsDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAssetDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesItemDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesLocAuthDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesLocationDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.framework.LoginViewModel;
import com.vallezo.informer.workmanagement.framework.LoginViewModel_Factory;
import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
import com.vallezo.informer.workmanagement.room.catalog.CatalogInfoRepository;
import com.vallezo.informer.workmanagement.room.catalog.CatalogInfoRepository_Factory;
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao;
import com.vallezo.informer.workmanagement.ui.AboutFragmentViewModel;
import com.vallezo.informer.workmanagement.ui.AboutFragmentViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AddWorkLogViewModel;
import com.vallezo.informer.workmanagement.ui.AddWorkLogViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AvailableWorkDetailViewModel;
import com.vallezo.informer.workmanagement.ui.AvailableWorkDetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel;
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel;
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel;
import com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel;
import com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel;
import com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel;
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.DrawingViewModel;
import com.vallezo.informer.workmanagement.ui.DrawingViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel;
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.MainActivityViewModel;
import com.vallezo.informer.workmanagement.ui.MainActivityViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel;
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel;
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel;
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.SelectTaskViewModel;
import com.vallezo.informer.workmanagement.ui.SelectTaskViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.TaskRepository_Factory;
import com.vallezo.informer.workmanagement.ui.TimerRepository_Factory;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.WOListViewModel;
import com.vallezo.informer.workmanagement.ui.WOListViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListViewModel;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportViewModel;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * The $app_1_0_12_release members are Kotlin internal declarations reached from Java, which the
 * KotlinInternal inspections flag. The unchecked, rawtypes and cast suppressions cover the raw
 * Provider casts in the ViewModel map.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ALNDomainRepository> aLNDomainRepositoryProvider;

  private Provider<AboutFragmentRepository> aboutFragmentRepositoryProvider;

  private Provider<AboutFragmentViewModel> aboutFragmentViewModelProvider;

  private Provider<AddLaborViewModel> addLaborViewModelProvider;

  private Provider<AddMaterialViewModel> addMaterialViewModelProvider;

  private Provider<AddWorkLogViewModel> addWorkLogViewModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<AssetDowntimeViewModel> assetDowntimeViewModelProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AssetViewModel> assetViewModelProvider;

  private Provider<AuthGroupsRepository> authGroupsRepositoryProvider;

  private Provider<AvailableWorkBusinessCase> availableWorkBusinessCaseProvider;

  private Provider<AvailableWorkDetailViewModel> availableWorkDetailViewModelProvider;

  private Provider<AvailableWorkViewModel> availableWorkViewModelProvider;

  private Provider<BalanceRepository> balanceRepositoryProvider;

  private Provider<BalanceViewModel> balanceViewModelProvider;

  private Provider<CatalogInfoRepository> catalogInfoRepositoryProvider;

  private Provider<ChangeAssetViewModel> changeAssetViewModelProvider;

  private Provider<ChangeLocationViewModel> changeLocationViewModelProvider;

  private Provider<ChangePriorityViewModel> changePriorityViewModelProvider;

  private Provider<ChangeStatusViewModel> changeStatusViewModelProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<CreateQuickReportViewModel> createQuickReportViewModelProvider;

  private Provider<CreateServiceRequestViewModel> createServiceRequestViewModelProvider;

  private Provider<CreateWoViewModel> createWoViewModelProvider;

  private Provider<DetailViewModel> detailViewModelProvider;

  private Provider<DeviceLocationRepository> deviceLocationRepositoryProvider;

  private Provider<DocumentRepository> documentRepositoryProvider;

  private Provider<DrawingViewModel> drawingViewModelProvider;

  private Provider<FailureListRepository> failureListRepositoryProvider;

  private Provider<FailureListViewModel> failureListViewModelProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private Provider<LaborTimerViewModel> laborTimerViewModelProvider;

  private Provider<LocAuthRepository> locAuthRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  // Holds the class-to-provider map consumed by ViewModelFactory. It is assigned once, near the
  // end of initialize2.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MaxVarsRepository> maxVarsRepositoryProvider;

  private Provider<NavFragmentViewModel> navFragmentViewModelProvider;

  private Provider<NumericDomainRepo> numericDomainRepoProvider;

  private Provider<PersonRepository> personRepositoryProvider;

  private Provider<PrefsProvider> prefsProvider;

  private Provider<PriorityRepository> priorityRepositoryProvider;

  private Provider<AddLaborBusinessCase> provideAddLaborBusinessCaseProvider;

  private Provider<AttachDocumentBusinessCase> provideAttachDocumentBusinessCaseProvider;

  // Every DAO provider is built from this database provider, so it must be set before any DAO
  // binding is created.
  private Provider<CatalogDatabase> provideCatalogDB$app_1_0_12_releaseProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CreateQuickReportBusinessCase> provideCreateQuickReportBusinessCaseProvider;

  private Provider<CreateWoBusinessCase> provideCreateWoBusinessCaseProvider;

  private Provider<InformerRepository> provideInformerBindingProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<TimerBusinessCase> provideTimerBusinessCaseProvider;

  private Provider<ChangeLocAssetBusinessCase> provideWoChangeLocAssetBusinessCaseProvider;

  private Provider<WoDetailBusinessCase> provideWoDetailBusinessCaseProvider;

  private Provider<ALNDomainDao> providesALNDomainDao$app_1_0_12_releaseProvider;

  private Provider<AllLocAuthGroupsDao> providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider;

  private Provider<AllSiteAuthGroupsDao> providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider;

  private Provider<AssetDao> providesAssetDao$app_1_0_12_releaseProvider;

  private Provider<BalanceDao> providesBalanceDao$app_1_0_12_releaseProvider;

  private Provider<FailureListDao> providesFailureListDao$app_1_0_12_releaseProvider;

  // Wires the second batch of bindings. Each provider field is read at the moment it is passed to
  // a create call, so it must be assigned before the first line that passes it on. A factory built
  // from a field that is still null keeps that null. The catalog database, context, resources,
  // informer binding, config repository, config manager, work-order repository, shared-preferences
  // repository, document repository, balance repository and attach-document business case
  // providers are read here but never set here. The same holds for the WoCommandResponse,
  // NumericDomain, ALNDomain, Balance and FailureList DAO providers. All of them have to be
  // assigned before this method runs.
  private void initialize2(final AndroidModule androidModuleParam,
      final Application applicationParam) {
    // Every DAO is wrapped in DoubleCheck so that all repositories below share one instance per
    // DAO for the life of the component. All thirteen read the catalog database provider, which
    // must be assigned before this line. This DAO block has to stay above every repository that
    // takes a DAO.
    this.providesAssetDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesAssetDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesLocationDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesLocationDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesInventoryDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesItemDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesItemDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesAllLocAuthGroupsDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesAllSiteAuthGroupsDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesLocAuthDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesLocAuthDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesMaxVarsDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesPersonDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesSiteAuthDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesSparePartDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesStoreroomDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesSynDomainDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.deviceLocationRepositoryProvider = DeviceLocationRepository_Factory.create(provideContextProvider);
    this.wOListViewModelProvider = WOListViewModel_Factory.create(provideInformerBindingProvider, configRepositoryProvider, workorderRepositoryProvider, deviceLocationRepositoryProvider, sharedPreferencesRepositoryProvider);
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationProvider, configRepositoryProvider, provideInformerBindingProvider);
    // SingleCheck keeps the first PersonRepository it builds but takes no lock. Two threads racing
    // on the first get() may each build one, and only one is kept. Bindings that must have exactly
    // one instance use DoubleCheck instead. Reassignment, SelectPerson and WODetail view models
    // all read this shared repository.
    this.personRepositoryProvider = SingleCheck.provider(PersonRepository_Factory.create(providesPersonDao$app_1_0_12_releaseProvider));
    this.synonymDomainRepositoryProvider = SynonymDomainRepository_Factory.create(providesSynDomainDao$app_1_0_12_releaseProvider);
    // Assigned here, just before its first consumer on the next line. Nearly every business case
    // and ViewModel factory below takes string resources, so moving this line lower would hand
    // null to all of them. It is unscoped, so each get() builds a new instance.
    this.stringResourceProvider = StringResourceProvider_Factory.create(provideResourcesProvider);
    // Business cases are DoubleCheck-scoped. Every screen that uses the same business case gets
    // the same instance, along with any state it holds. This one reads the string resource
    // provider assigned on the line above.
    this.provideWoDetailBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideWoDetailBusinessCaseFactory.create(DaggerAppComponent.this.stringResourceProvider, configRepositoryProvider));
    // DoubleCheck gives WODetail and ChangePriority view models one shared PriorityRepository
    // built from the config manager.
    this.priorityRepositoryProvider = DoubleCheck.provider(PriorityRepository_Factory.create(provideConfigManagerProvider));
    this.prefsProvider = PrefsProvider_Factory.create(provideContextProvider);
    // prefsProvider, set on the line above, must precede this call. TimerRepository is unscoped,
    // so WODetailViewModel and LaborTimerViewModel each get a separate instance on every get().
    this.timerRepositoryProvider = TimerRepository_Factory.create(prefsProvider, provideInformerBindingProvider);
    // Depends on the priority, timer, person and synonym-domain providers set just above, as well
    // as on the document repository and attach-document business case providers, which must be
    // assigned before this method runs.
    this.wODetailViewModelProvider = WODetailViewModel_Factory.create(workorderRepositoryProvider, documentRepositoryProvider, personRepositoryProvider, synonymDomainRepositoryProvider, provideWoDetailBusinessCaseProvider, provideAttachDocumentBusinessCaseProvider, configRepositoryProvider, provideInformerBindingProvider, priorityRepositoryProvider, DaggerAppComponent.this.stringResourceProvider, timerRepositoryProvider);
    // SingleCheck shares one command-response repository among the AvailableWork,
    // AvailableWorkDetail and WorkHistoryList view models. It reads the asset and location DAO
    // providers set at the top of this method. It also reads the WoCommandResponse DAO provider,
    // which must already be assigned.
    this.workOrderCommandResponseRepoProvider = SingleCheck.provider(WorkOrderCommandResponseRepo_Factory.create(provideInformerBindingProvider, providesWoCommandResponseDao$app_1_0_12_releaseProvider, providesAssetDao$app_1_0_12_releaseProvider, providesLocationDao$app_1_0_12_releaseProvider));
    this.availableWorkViewModelProvider = AvailableWorkViewModel_Factory.create(workOrderCommandResponseRepoProvider, DaggerAppComponent.this.stringResourceProvider, configRepositoryProvider);
    this.navFragmentViewModelProvider = NavFragmentViewModel_Factory.create(workorderRepositoryProvider);
    this.reassignmentViewModelProvider = ReassignmentViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, personRepositoryProvider, provideInformerBindingProvider, configRepositoryProvider);
    // Has no dependencies; SingleCheck still reuses the first instance it builds instead of
    // constructing one per get().
    this.availableWorkBusinessCaseProvider = SingleCheck.provider(AvailableWorkBusinessCase_Factory.create());
    this.availableWorkDetailViewModelProvider = AvailableWorkDetailViewModel_Factory.create(workOrderCommandResponseRepoProvider, availableWorkBusinessCaseProvider, DaggerAppComponent.this.stringResourceProvider);
    this.workHistoryListViewModelProvider = WorkHistoryListViewModel_Factory.create(workOrderCommandResponseRepoProvider);
    // Unscoped, and built straight from the command-response DAO. WoHistoryDetailViewModel
    // therefore does not go through the shared command-response repository built above.
    this.woHistoryRepositoryProvider = WoHistoryRepository_Factory.create(providesWoCommandResponseDao$app_1_0_12_releaseProvider);
    this.woHistoryDetailViewModelProvider = WoHistoryDetailViewModel_Factory.create(woHistoryRepositoryProvider);
    this.addWorkLogViewModelProvider = AddWorkLogViewModel_Factory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider, provideConfigManagerProvider);
    this.changePriorityViewModelProvider = ChangePriorityViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, provideInformerBindingProvider, priorityRepositoryProvider);
    this.changeStatusViewModelProvider = ChangeStatusViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, configRepositoryProvider, provideInformerBindingProvider);
    this.failureListRepositoryProvider = SingleCheck.provider(FailureListRepository_Factory.create(providesFailureListDao$app_1_0_12_releaseProvider));
    this.failureListViewModelProvider = FailureListViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, workorderRepositoryProvider, failureListRepositoryProvider, provideInformerBindingProvider);
    this.aLNDomainRepositoryProvider = SingleCheck.provider(ALNDomainRepository_Factory.create(providesALNDomainDao$app_1_0_12_releaseProvider));
    this.assetDowntimeViewModelProvider = AssetDowntimeViewModel_Factory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider, aLNDomainRepositoryProvider);
    this.storeroomRepositoryProvider = SingleCheck.provider(StoreroomRepository_Factory.create(providesStoreroomDao$app_1_0_12_releaseProvider));
    this.itemRepositoryProvider = SingleCheck.provider(ItemRepository_Factory.create(providesItemDao$app_1_0_12_releaseProvider));
    this.assetRepositoryProvider = SingleCheck.provider(AssetRepository_Factory.create(providesAssetDao$app_1_0_12_releaseProvider));
    this.taskRepositoryProvider = TaskRepository_Factory.create(provideInformerBindingProvider);
    // balanceRepositoryProvider is read here but not set in this method, so it must be assigned
    // earlier. The storeroom, item, asset and task providers it also takes are set just above.
    this.addMaterialViewModelProvider = AddMaterialViewModel_Factory.create(workorderRepositoryProvider, provideInformerBindingProvider, provideResourcesProvider, storeroomRepositoryProvider, itemRepositoryProvider, balanceRepositoryProvider, assetRepositoryProvider, taskRepositoryProvider, configRepositoryProvider);
    // Combines the location and site auth-group DAOs into one SingleCheck repository, which
    // StoreroomViewModel reads alongside the loc-auth and site-auth repositories.
    this.authGroupsRepositoryProvider = SingleCheck.provider(AuthGroupsRepository_Factory.create(providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider, providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider));
    this.locAuthRepositoryProvider = SingleCheck.provider(LocAuthRepository_Factory.create(providesLocAuthDao$app_1_0_12_releaseProvider));
    this.siteAuthRepositoryProvider = SingleCheck.provider(SiteAuthRepository_Factory.create(providesSiteAuthDao$app_1_0_12_releaseProvider));
    this.storeroomViewModelProvider = StoreroomViewModel_Factory.create(storeroomRepositoryProvider, authGroupsRepositoryProvider, locAuthRepositoryProvider, siteAuthRepositoryProvider, provideInformerBindingProvider);
    this.storeroomItemViewModelProvider = StoreroomItemViewModel_Factory.create(itemRepositoryProvider, provideInformerBindingProvider, provideResourcesProvider, provideContextProvider);
    this.balanceViewModelProvider = BalanceViewModel_Factory.create(balanceRepositoryProvider);
    this.assetViewModelProvider = AssetViewModel_Factory.create(assetRepositoryProvider);
    this.maxVarsRepositoryProvider = SingleCheck.provider(MaxVarsRepository_Factory.create(providesMaxVarsDao$app_1_0_12_releaseProvider));
    this.detailViewModelProvider = DetailViewModel_Factory.create(maxVarsRepositoryProvider, provideResourcesProvider);
    // The AddLabor business case is DoubleCheck-scoped and is used only by AddLaborViewModel on
    // the next line.
    this.provideAddLaborBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideAddLaborBusinessCaseFactory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider));
    this.addLaborViewModelProvider = AddLaborViewModel_Factory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider, provideAddLaborBusinessCaseProvider, taskRepositoryProvider, configRepositoryProvider);
    this.selectPersonViewModelProvider = SelectPersonViewModel_Factory.create(personRepositoryProvider, configRepositoryProvider);
    this.selectTaskViewModelProvider = SelectTaskViewModel_Factory.create(configRepositoryProvider, workorderRepositoryProvider);
    // Unlike the asset repository, LocationRepository is unscoped. CreateWo, CreateQuickReport,
    // CreateServiceRequest and ChangeLocation view models each get their own instance, though all
    // of them read the single shared location DAO.
    this.locationRepositoryProvider = LocationRepository_Factory.create(providesLocationDao$app_1_0_12_releaseProvider);
    this.provideCreateWoBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideCreateWoBusinessCaseFactory.create(configRepositoryProvider, DaggerAppComponent.this.stringResourceProvider));
    this.createWoViewModelProvider = CreateWoViewModel_Factory.create(locationRepositoryProvider, assetRepositoryProvider, workorderRepositoryProvider, provideInformerBindingProvider, provideCreateWoBusinessCaseProvider, configRepositoryProvider, DaggerAppComponent.this.stringResourceProvider);
    // The CreateQuickReport view model also takes the attach-document business case, so it shares
    // that single instance with WODetailViewModel.
    this.provideCreateQuickReportBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory.create(configRepositoryProvider, DaggerAppComponent.this.stringResourceProvider));
    this.createQuickReportViewModelProvider = CreateQuickReportViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, locationRepositoryProvider, documentRepositoryProvider, assetRepositoryProvider, workorderRepositoryProvider, provideInformerBindingProvider, provideCreateQuickReportBusinessCaseProvider, provideAttachDocumentBusinessCaseProvider, configRepositoryProvider, failureListRepositoryProvider);
    this.provideTimerBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideTimerBusinessCaseFactory.create(DaggerAppComponent.this.stringResourceProvider));
    this.laborTimerViewModelProvider = LaborTimerViewModel_Factory.create(timerRepositoryProvider, DaggerAppComponent.this.stringResourceProvider, provideInformerBindingProvider, provideTimerBusinessCaseProvider, workorderRepositoryProvider, taskRepositoryProvider);
    this.quickReportFailureReportViewModelProvider = QuickReportFailureReportViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, failureListRepositoryProvider);
    // The NumericDomain DAO provider is not set in this method and must be assigned before this
    // line runs.
    this.numericDomainRepoProvider = SingleCheck.provider(NumericDomainRepo_Factory.create(providesNumericDomainDao$app_1_0_12_releaseProvider));
    this.createServiceRequestViewModelProvider = CreateServiceRequestViewModel_Factory.create(locationRepositoryProvider, assetRepositoryProvider, provideInformerBindingProvider, numericDomainRepoProvider, workorderRepositoryProvider, DaggerAppComponent.this.stringResourceProvider);
    this.aboutFragmentRepositoryProvider = AboutFragmentRepository_Factory.create(provideContextProvider, provideInformerBindingProvider);
    // Takes every DAO provider plus the informer binding and string resources, so it must stay
    // below the DAO block and below the string resource assignment. It is unscoped, so each get()
    // builds a new CatalogInfoRepository, but the DAOs it receives are the shared DoubleCheck
    // instances.
    this.catalogInfoRepositoryProvider = CatalogInfoRepository_Factory.create(providesAssetDao$app_1_0_12_releaseProvider, providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider, providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider, providesBalanceDao$app_1_0_12_releaseProvider, providesFailureListDao$app_1_0_12_releaseProvider, providesALNDomainDao$app_1_0_12_releaseProvider, providesInventoryDao$app_1_0_12_releaseProvider, providesItemDao$app_1_0_12_releaseProvider, providesLocationDao$app_1_0_12_releaseProvider, providesLocAuthDao$app_1_0_12_releaseProvider, providesMaxVarsDao$app_1_0_12_releaseProvider, providesPersonDao$app_1_0_12_releaseProvider, providesSiteAuthDao$app_1_0_12_releaseProvider, providesNumericDomainDao$app_1_0_12_releaseProvider, providesSparePartDao$app_1_0_12_releaseProvider, providesStoreroomDao$app_1_0_12_releaseProvider, providesSynDomainDao$app_1_0_12_releaseProvider, provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider);
    this.aboutFragmentViewModelProvider = AboutFragmentViewModel_Factory.create(provideInformerBindingProvider, aboutFragmentRepositoryProvider, catalogInfoRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(sharedPreferencesRepositoryProvider, provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider);
    // One ChangeLocAssetBusinessCase is shared by the ChangeAsset and ChangeLocation view models
    // below, so both screens see the same instance.
    this.provideWoChangeLocAssetBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory.create(DaggerAppComponent.this.stringResourceProvider));
    this.changeAssetViewModelProvider = ChangeAssetViewModel_Factory.create(assetRepositoryProvider, provideWoChangeLocAssetBusinessCaseProvider, provideInformerBindingProvider, configRepositoryProvider);
    this.changeLocationViewModelProvider = ChangeLocationViewModel_Factory.create(locationRepositoryProvider, provideWoChangeLocAssetBusinessCaseProvider, provideInformerBindingProvider, configRepositoryProvider);
    this.scannerViewModelProvider = ScannerViewModel_Factory.create(configRepositoryProvider);
    this.drawingViewModelProvider = DrawingViewModel_Factory.create(configRepositoryProvider, documentRepositoryProvider);
    // Maps each ViewModel class to the provider that builds it, and is handed to ViewModelFactory
    // on the next line. The 34 passed to builder is the expected size and matches the 34 put
    // calls, so keep it in step when adding or removing an entry. Each provider is cast to raw
    // Provider because Java generics are invariant: a Provider<WOListViewModel> is not a
    // Provider<ViewModel>. The unchecked, rawtypes and cast suppressions on the class cover these
    // casts. Every provider put here must already be assigned above, since the map keeps the
    // references it receives at this point.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(34).put(WOListViewModel.class, (Provider) wOListViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(WODetailViewModel.class, (Provider) wODetailViewModelProvider).put(AvailableWorkViewModel.class, (Provider) availableWorkViewModelProvider).put(NavFragmentViewModel.class, (Provider) navFragmentViewModelProvider).put(ReassignmentViewModel.class, (Provider) reassignmentViewModelProvider).put(AvailableWorkDetailViewModel.class, (Provider) availableWorkDetailViewModelProvider).put(WorkHistoryListViewModel.class, (Provider) workHistoryListViewModelProvider).put(WoHistoryDetailViewModel.class, (Provider) woHistoryDetailViewModelProvider).put(AddWorkLogViewModel.class, (Provider) addWorkLogViewModelProvider).put(ChangePriorityViewModel.class, (Provider) changePriorityViewModelProvider).put(ChangeStatusViewModel.class, (Provider) changeStatusViewModelProvider).put(FailureListViewModel.class, (Provider) failureListViewModelProvider).put(AssetDowntimeViewModel.class, (Provider) assetDowntimeViewModelProvider).put(AddMaterialViewModel.class, (Provider) addMaterialViewModelProvider).put(StoreroomViewModel.class, (Provider) storeroomViewModelProvider).put(StoreroomItemViewModel.class, (Provider) storeroomItemViewModelProvider).put(BalanceViewModel.class, (Provider) balanceViewModelProvider).put(AssetViewModel.class, (Provider) assetViewModelProvider).put(DetailViewModel.class, (Provider) detailViewModelProvider).put(AddLaborViewModel.class, (Provider) addLaborViewModelProvider).put(SelectPersonViewModel.class, (Provider) selectPersonViewModelProvider).put(SelectTaskViewModel.class, (Provider) selectTaskViewModelProvider).put(CreateWoViewModel.class, (Provider) createWoViewModelProvider).put(CreateQuickReportViewModel.class, (Provider) createQuickReportViewModelProvider).put(LaborTimerViewModel.class, (Provider) laborTimerViewModelProvider).put(QuickReportFailureReportViewModel.class, (Provider) quickReportFailureReportViewModelProvider).put(CreateServiceRequestViewModel.class, (Provider) createServiceRequestViewModelProvider).put(AboutFragmentViewModel.class, (Provider) aboutFragmentViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ChangeAssetViewModel.class, (Provider) changeAssetViewModelProvider).put(ChangeLocationViewModel.class, (Provider) changeLocationViewModelProvider).put(ScannerViewModel.class, (Provider) scannerViewModelProvider).put(DrawingViewModel.class, (Provider) drawingViewModelProvider).build();
    // DoubleCheck makes one ViewModelFactory for the whole component. It is built on the first
    // get(), and that first call is locked, so concurrent callers still see a single instance. The
    // ViewModel providers in the map are unscoped, so each get() on one of them constructs a new
    // ViewModel; any reuse per screen has to come from the caller.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }
}
