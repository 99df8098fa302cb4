/*
 * Builds the app's object graph from javax.inject providers. The constructor runs initialize and
 * then initialize2, which assign every provider field; many fields are assigned inside the
 * argument list of another assignment, and later statements read fields that earlier ones set.
 * Android types get their dependencies through a class-keyed map that
 * inject(InformerDaggerApplication) wraps in a DispatchingAndroidInjector. Each map value yields a
 * small factory whose subcomponent writes provider results into the given activity, fragment,
 * dialog or service. Most screens receive the shared ViewModelFactory, LaunchActivity receives the
 * informer binding, and IWMService gets a handler factory built in its own subcomponent.
 */
package com.vallezo.informer.workmanagement.di.components;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import com.vallezo.informer.workmanagement.businesscase.AddLaborBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.CreateQuickReportBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.CreateWoBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase;
import com.vallezo.informer.workmanagement.command.WoHistoryRepository;
import com.vallezo.informer.workmanagement.config.ConfigManager;
import com.vallezo.informer.workmanagement.config.PriorityRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.PrefsProvider;
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.LocAuthRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository;
import com.vallezo.informer.workmanagement.data.catalog.MaxVarsRepository;
import com.vallezo.informer.workmanagement.data.catalog.SiteAuthRepository;
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository;
import com.vallezo.informer.workmanagement.data.catalog.SynonymDomainRepository;
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.NumericDomainRepo;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;
import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerDialogFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaunchActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLocationActionFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQuickReportAttachmentsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQuickReportFailureReportFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReassignmentBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReassignmentFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReportDowntimeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectPersonBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeStoreroomFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeStoreroomItemFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailPrimaryFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailSafetyLinksFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWOListFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoCategoryBottomSheet;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoDetailActualsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoDetailDocsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoDetailTaskFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoHistoryDetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoListActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoSortByBottomSheet;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWorkHistoryListFragment;
import com.vallezo.informer.workmanagement.framework.InformerShim;
import com.vallezo.informer.workmanagement.framework.LoginViewModel;
import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;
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
import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;
import com.vallezo.informer.workmanagement.room.localdb.LocalDb;
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel;
import com.vallezo.informer.workmanagement.ui.MainActivityViewModel;
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel;
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel;
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel;
import com.vallezo.informer.workmanagement.ui.SelectTaskViewModel;
import com.vallezo.informer.workmanagement.ui.TaskRepository;
import com.vallezo.informer.workmanagement.ui.TimerRepository;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel;
import com.vallezo.informer.workmanagement.ui.WOListViewModel;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomViewModel;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportViewModel;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableMap;
import com.vallezo.informer.workmanagement.businesscase.AvailableWorkBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.AvailableWorkBusinessCase_Factory;
import com.vallezo.informer.workmanagement.command.WoHistoryRepository_Factory;
import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler_Factory;
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler_Factory;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler_Factory;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.config.ConfigRepository_Factory;
import com.vallezo.informer.workmanagement.config.PriorityRepository_Factory;
import com.vallezo.informer.workmanagement.data.AboutFragmentRepository;
import com.vallezo.informer.workmanagement.data.AboutFragmentRepository_Factory;
import com.vallezo.informer.workmanagement.data.DeviceLocationRepository;
import com.vallezo.informer.workmanagement.data.DeviceLocationRepository_Factory;
import com.vallezo.informer.workmanagement.data.DocumentRepository;
import com.vallezo.informer.workmanagement.data.DocumentRepository_Factory;
import com.vallezo.informer.workmanagement.data.PrefsProvider_Factory;
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository_Factory;
import com.vallezo.informer.workmanagement.data.StringResourceProvider_Factory;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.AuthGroupsRepository;
import com.vallezo.informer.workmanagement.data.catalog.AuthGroupsRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository;
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.LocAuthRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.MaxVarsRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.SiteAuthRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.SynonymDomainRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository_Factory;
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
import com.vallezo.informer.workmanagement.data.catalog.repositories.ALNDomainRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.ALNDomainRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.NumericDomainRepo_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.repositories.WorkOrderCommandResponseRepo_Factory;
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository;
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository;
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.WorkLogRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkLogRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository_Factory;
import com.vallezo.informer.workmanagement.di.ViewModelFactory_Factory;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule_ProvideContextFactory;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule_ProvideResourcesFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideAddLaborBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideCreateWoBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideTimerBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideWoDetailBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.ConfigurationModule_ProvideConfigManagerFactory;
import com.vallezo.informer.workmanagement.di.modules.InformerModule_ProvideInformerBindingFactory;
import com.vallezo.informer.workmanagement.di.modules.InformerModule_ProvideInformerShimFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesALNDomainDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAllLocAuthGroupsDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAllSiteAuthGroupsDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAssetDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesBalanceDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesItemDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesLocAuthDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesLocationDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesWoArtifactDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.ServiceBuilderModule_ContributeService;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_AddMaterialNavFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_AddMaterialTaskFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAboutCatalogsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAboutDetailsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAbstractSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAbstractSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddLaborFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddLaborSelectPersonFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddLaborSelectTaskFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddMaterialBarcodeScanner;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddMaterialBaseFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddWorkLogFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAssetActionFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAvailableWoDetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAvailableWorkFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeBalanceFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeAssetStatusFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeLocFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeLocationBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangePriorityFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeStatusFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeCreateQuickReportErrorDialog;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeCreateQuickReportFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeCreateServiceRequestFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeDetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeDrawingFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeErrorDialog;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeFailureListFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerFinishFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLoginActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQueueActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSRSelectPriorityFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSRSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeTimerErrorDialog;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_CreateWoFragmentFragment;
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity;
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity_MembersInjector;
import com.vallezo.informer.workmanagement.framework.IWMService;
import com.vallezo.informer.workmanagement.framework.IWMService_MembersInjector;
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication;
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication_MembersInjector;
import com.vallezo.informer.workmanagement.framework.InformerShimImpl;
import com.vallezo.informer.workmanagement.framework.InformerShimImpl_Factory;
import com.vallezo.informer.workmanagement.framework.LoginViewModel_Factory;
import com.vallezo.informer.workmanagement.room.catalog.CatalogInfoRepository;
import com.vallezo.informer.workmanagement.room.catalog.CatalogInfoRepository_Factory;
import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment;
import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AboutDetailFragment;
import com.vallezo.informer.workmanagement.ui.AboutDetailFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AboutFragmentViewModel;
import com.vallezo.informer.workmanagement.ui.AboutFragmentViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment;
import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AddWorkLogViewModel;
import com.vallezo.informer.workmanagement.ui.AddWorkLogViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AssetActionFragment;
import com.vallezo.informer.workmanagement.ui.AssetActionFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AvailableWorkDetailViewModel;
import com.vallezo.informer.workmanagement.ui.AvailableWorkDetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel;
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment;
import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangeAssetStatusFragment;
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel;
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment;
import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel;
import com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment;
import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel;
import com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment;
import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel;
import com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel;
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.DrawingFragment;
import com.vallezo.informer.workmanagement.ui.DrawingFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.DrawingViewModel;
import com.vallezo.informer.workmanagement.ui.DrawingViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity;
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborErrorDialog;
import com.vallezo.informer.workmanagement.ui.LaborErrorDialog_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.LaunchActivity;
import com.vallezo.informer.workmanagement.ui.LaunchActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LocationActionFragment;
import com.vallezo.informer.workmanagement.ui.LocationActionFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.MainActivity;
import com.vallezo.informer.workmanagement.ui.MainActivityViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.MainActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ReassignmentFragment;
import com.vallezo.informer.workmanagement.ui.ReassignmentFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.ReportDowntimeFragment;
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.SelectTaskViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.TaskRepository_Factory;
import com.vallezo.informer.workmanagement.ui.TimerRepository_Factory;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.WOListFragment;
import com.vallezo.informer.workmanagement.ui.WOListFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WOListViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet;
import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet;
import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialTaskFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment;
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment_ErrorDisplayDialog_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListViewModel;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment_ErrorDisplayDialog_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportViewModel_Factory;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

/**
 * Dagger component that wires the application's dependency graph.
 *
 * Holds one provider per injectable Android type, each yielding the factory for that type's
 * subcomponent. The providers are gathered into a class-keyed map by
 * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
 *
 * This component holds one provider per binding. All provider fields are assigned in initialize,
 * and the object graph is built lazily through those providers. Statement order in initialize
 * matters, because several fields are set inside the argument lists of other statements and read
 * afterwards.
 *
 * The $app_1_0_12_release members are Kotlin internal declarations reached from Java, which the
 * KotlinInternal inspections flag. The unchecked, rawtypes and cast suppressions cover the raw
 * Provider casts in the ViewModel map.
 *
 * Root Dagger component for the app. Each fragment type gets a private factory and subcomponent
 * pair, and every pair hands the fragment a ViewModelProvider.Factory taken from
 * viewModelFactoryProvider.
 *
 * Component that supplies every listed fragment with a ViewModelProvider.Factory. Each fragment
 * type has a Factory and Impl pair. The Factory is asked for a subcomponent with the fragment
 * instance, and the Impl writes the factory into that fragment's injected fields.
 *
 * Gives each listed fragment or dialog its view-model factory through one small subcomponent per
 * type. Every subcomponent reads the same provider field of this outer instance, so all of them
 * depend on its state.
 *
 * Root graph for the work-management screens. Each screen type has a factory that builds a
 * subcomponent for one instance, and each subcomponent only sets a view-model factory field on the
 * instance given to inject. The nested classes are non-static, so every subcomponent reads the
 * same viewModelFactoryProvider from this object.
 *
 * Root component for the work-management screens. Every subcomponent below is a non-static inner
 * class, so each one reads this instance's viewModelFactoryProvider and stays tied to the
 * component that created it.
 *
 * Root of the injection graph. Each activity, fragment and the service gets a nested factory and
 * subcomponent pair. These are inner, not static, classes because every inject method reads the
 * shared providers through DaggerAppComponent.this.
 *
 * Root object graph for the app. The provider fields below are shared by every service
 * subcomponent built from this instance, because the inner classes are non-static and read them
 * directly.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerAppComponent implements AppComponent {

  // Set in initialize2 from the location DAO with no caching wrapper, so each get() builds a new
  // LocationRepository. The CreateWo, CreateQuickReport, CreateServiceRequest and ChangeLocation
  // view-model factories all read it. By contrast, the asset repository next to it in those
  // factories is SingleCheck-cached.
  private Provider<LocationRepository> locationRepositoryProvider;

  // Filed in the injector map under ScannerViewModelBarcodeFragment.class, even though the module
  // type is named for a select-asset barcode fragment. The key class and the Subcomponent type
  // must agree, or injecting that fragment fails at runtime.
  private Provider<UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent.Factory>
      scannerViewModelBarcodeFragmentSubcomponentFactoryProvider;

  // Unscoped, so every get() builds a new WOListViewModel. It takes five providers: informer
  // binding, config repository, workorder repository, device location and shared preferences.
  private Provider<WOListViewModel> wOListViewModelProvider;

  // The StoreroomFragment subcomponent writes only the view-model factory field reached through
  // AddMaterialBaseFragment's injector. StoreroomFragment has no injector of its own.
  private Provider<UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.Factory>
      storeroomFragmentSubcomponentFactoryProvider;

  // SingleCheck-cached over the numeric-domain DAO. In the code shown, only
  // CreateServiceRequestViewModel's factory reads it.
  private Provider<NumericDomainRepo> numericDomainRepoProvider;

  // DoubleCheck-cached DAO from the catalog database, assigned in initialize. ALNDomainRepository,
  // CatalogInfoRepository and the service's ALN domain catalog handler read it.
  private Provider<ALNDomainDao> providesALNDomainDao$app_1_0_12_releaseProvider;

  // Comes from the in-memory database, not the catalog, and is assigned together with the
  // InMemoryDb provider. The command-response repository, the work-order history repository, and
  // the service's FetchWoHistory and SearchAvailableWork handlers read it.
  private Provider<WorkOrderCommandResponseDao>
      providesWoCommandResponseDao$app_1_0_12_releaseProvider;

  // Unscoped. It is built from the config repository and the workorder repository.
  private Provider<SelectTaskViewModel> selectTaskViewModelProvider;

  // Unscoped, and the only input is the config repository.
  private Provider<ScannerViewModel> scannerViewModelProvider;

  // Catalog DAO, DoubleCheck-cached. SiteAuthRepository, CatalogInfoRepository and the service's
  // site-auth handler read it.
  private Provider<SiteAuthDao> providesSiteAuthDao$app_1_0_12_releaseProvider;

  // Unscoped. It is the only view-model binding that takes applicationProvider directly, alongside
  // the config repository and the informer binding.
  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  // Handed out under the ReassignmentFragment.class key. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent.Factory>
      reassignmentFragmentSubcomponentFactoryProvider;

  // Used for WoDetailTaskFragment. The get() returns a new factory object each time, so nothing is
  // shared between two injections of this fragment except the ViewModelFactory.
  private Provider<UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.Factory>
      woDetailTaskFragmentSubcomponentFactoryProvider;

  // Used for WoDetailDocsFragment. It is assigned in initialize before any DAO or repository,
  // which is fine because the factory it returns reads viewModelFactoryProvider only when inject
  // runs.
  private Provider<UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent.Factory>
      woDetailDocsFragmentSubcomponentFactoryProvider;

  // Unscoped. Each WODetailViewModel is built from eleven providers, all of which initialize2 must
  // assign above it.
  private Provider<WODetailViewModel> wODetailViewModelProvider;

  // Unscoped. It is built from string resources, the person repository, the informer binding and
  // the config repository.
  private Provider<ReassignmentViewModel> reassignmentViewModelProvider;

  // Catalog DAO. SynonymDomainRepository (unscoped), CatalogInfoRepository and the service's
  // synonym-domain handler read it.
  private Provider<SynonymDomainDao> providesSynDomainDao$app_1_0_12_releaseProvider;

  // Used for WoDetailActualsFragment. Its subcomponent sets a single mViewModelFactory field.
  private Provider<UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.Factory>
      woDetailActualsFragmentSubcomponentFactoryProvider;

  // Unscoped. It takes string resources and the SingleCheck failure-list repository.
  private Provider<QuickReportFailureReportViewModel> quickReportFailureReportViewModelProvider;

  // SingleCheck around the informer module's shim binding. getInformerShim returns the first shim
  // built here on every later call.
  private Provider<InformerShim> provideInformerShimProvider;

  // Unscoped InformerShimImpl factory, assigned inline while the shim provider is built. In the
  // shown code its only reader is that shim provider.
  private Provider<InformerShimImpl> informerShimImplProvider;

  // Used for ReassignmentBarcodeFragment. The provider returns a fresh factory on every get().
  private Provider<UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent.Factory>
      reassignmentBarcodeFragmentSubcomponentFactoryProvider;

  // Catalog asset DAO, DoubleCheck-cached. The command-response repository, AssetRepository,
  // CatalogInfoRepository and both the asset and location catalog handlers read it.
  private Provider<AssetDao> providesAssetDao$app_1_0_12_releaseProvider;

  // Unscoped. Its only input is the unscoped WoHistoryRepository provider, so each view model gets
  // a new repository.
  private Provider<WoHistoryDetailViewModel> woHistoryDetailViewModelProvider;

  // Unscoped. It is built from the storeroom repository, auth groups, location auth, site auth and
  // the informer binding.
  private Provider<StoreroomViewModel> storeroomViewModelProvider;

  // Used for QuickReportFailureReportFragment. That subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent.Factory>
      quickReportFailureReportFragmentSubcomponentFactoryProvider;

  // Unscoped. It reads both the Resources provider and the Context provider, in addition to the
  // item repository and the informer binding.
  private Provider<StoreroomItemViewModel> storeroomItemViewModelProvider;

  /**
   * The map is keyed by view model class and holds providers rather than instances, so looking up
   * a class does not create its view model until get is called on the value. A view model class
   * with no entry here has no binding in this component.
   */
  // Holds the class-to-provider map consumed by ViewModelFactory. It is assigned once, near the
  // end of initialize2.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  // Catalog item DAO. ItemRepository, CatalogInfoRepository and the item catalog handler read it.
  private Provider<ItemDao> providesItemDao$app_1_0_12_releaseProvider;

  // SingleCheck over the AndroidModule's context binding. The catalog, local and in-memory
  // database providers are all built from it, so it is assigned first among the non-subcomponent
  // bindings.
  private Provider<Context> provideContextProvider;

  // Catalog spare-part DAO. No repository reads it; only CatalogInfoRepository and the service's
  // spare-part handler do.
  private Provider<SparePartDao> providesSparePartDao$app_1_0_12_releaseProvider;

  // Catalog DAO. MaxVarsRepository, CatalogInfoRepository and the max-vars handler read it.
  private Provider<MaxVarsDao> providesMaxVarsDao$app_1_0_12_releaseProvider;

  /**
   * The catalog database, the local database and the in-memory database are three separate
   * bindings. A DAO field refers to one of them only through its own provider, never directly
   * through these fields.
   */
  // Every DAO provider is built from this database provider, so it must be set before any DAO
  // binding is created.
  private Provider<CatalogDatabase> provideCatalogDB$app_1_0_12_releaseProvider;

  // DoubleCheck with no inputs, so DocumentRepository, WODetailViewModel and
  // CreateQuickReportViewModel all receive the same AttachDocumentBusinessCase.
  private Provider<AttachDocumentBusinessCase> provideAttachDocumentBusinessCaseProvider;

  /**
   * Business cases, repositories and view models further down are bound alongside this one in the
   * same component. Changing how this binding is provided affects every provider built from it.
   *
   * Only LaunchActivity draws from this provider. Every other subcomponent shown takes the view
   * model factory instead. It has to be assigned before a LaunchActivity is injected, or the
   * get() call throws NullPointerException.
   */
  private Provider<InformerRepository> provideInformerBindingProvider;

  // DoubleCheck over the config manager. ChangePriorityViewModel and WODetailViewModel receive the
  // same PriorityRepository.
  private Provider<PriorityRepository> priorityRepositoryProvider;

  // Used for SelectPersonBarcodeFragment. Its subcomponent sets a single mViewModelFactory field.
  private Provider<UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent.Factory>
      selectPersonBarcodeFragmentSubcomponentFactoryProvider;

  // Unscoped, over the in-memory work-order command-response DAO. Each WoHistoryDetailViewModel
  // gets its own repository, although they share the DAO.
  private Provider<WoHistoryRepository> woHistoryRepositoryProvider;

  // Used for WorkHistoryListFragment. That subcomponent writes a field through injectMVmFactory, a
  // different name from the other screens.
  private Provider<UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent.Factory>
      workHistoryListFragmentSubcomponentFactoryProvider;

  // Unscoped, built from the informer binding. AddMaterial, AddLabor and LaborTimer view models
  // each get a separate TaskRepository.
  private Provider<TaskRepository> taskRepositoryProvider;

  // Catalog failure-list DAO, assigned in initialize. FailureListRepository, CatalogInfoRepository
  // and the failure-list handler read it.
  private Provider<FailureListDao> providesFailureListDao$app_1_0_12_releaseProvider;

  // Catalog location DAO. The command-response repository, LocationRepository,
  // CatalogInfoRepository and both the location and asset catalog handlers read it.
  private Provider<LocationDao> providesLocationDao$app_1_0_12_releaseProvider;

  // Used for LocationActionFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent.Factory>
      locationActionFragmentSubcomponentFactoryProvider;

  // In-memory DAO. In the code shown, only the service's FetchWoHistory handler reads it.
  private Provider<WorkLogCommandResponseDao>
      providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider;

  // Catalog DAO. StoreroomRepository, CatalogInfoRepository and the storeroom handler read it.
  private Provider<StoreroomDao> providesStoreroomDao$app_1_0_12_releaseProvider;

  // Catalog DAO. AuthGroupsRepository, CatalogInfoRepository and the all-loc-auth-groups handler
  // read it.
  private Provider<AllLocAuthGroupsDao> providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider;

  // DoubleCheck, assigned inside the config repository statement in initialize.
  // PriorityRepository, AddWorkLogViewModel and every IWMService injection read this one instance.
  private Provider<ConfigManager> provideConfigManagerProvider;

  // SingleCheck over the context. DocumentRepository, WOListViewModel and LoginViewModel read it.
  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  // SingleCheck over the person DAO, shared by the WODetail, Reassignment and SelectPerson view
  // models.
  private Provider<PersonRepository> personRepositoryProvider;

  // Catalog person DAO. PersonRepository, CatalogInfoRepository and the person handler read it.
  private Provider<PersonDao> providesPersonDao$app_1_0_12_releaseProvider;

  // SingleCheck over the site-auth DAO; only StoreroomViewModel reads it.
  private Provider<SiteAuthRepository> siteAuthRepositoryProvider;

  // SingleCheck over the max-vars DAO; only DetailViewModel reads it.
  private Provider<MaxVarsRepository> maxVarsRepositoryProvider;

  // DoubleCheck, assigned inline with the work-order command-response DAO. All four
  // command-response DAOs are built from it.
  private Provider<InMemoryDb> provideInMemoryDb$app_1_0_12_releaseProvider;

  // Filed under WoDetailTabbedFragment.class, while the module type is named
  // ContributeWODetailFragment. The key is what the dispatching injector matches on.
  private Provider<UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.Factory>
      woDetailTabbedFragmentSubcomponentFactoryProvider;

  // Built from the local database, not the catalog. WoArtifactRepository is its only reader.
  private Provider<WoArtifactDao> providesWoArtifactDao$app_1_0_12_releaseProvider;

  // Keyed by MainActivity.class in the injector map, though the module type is named
  // ContributeWoListActivity.
  private Provider<UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  // Unscoped. It is built from the person repository and the config repository.
  private Provider<SelectPersonViewModel> selectPersonViewModelProvider;

  // Unscoped. It is built from six providers, including the unscoped timer and task repositories,
  // so each view model gets its own instances of those.
  private Provider<LaborTimerViewModel> laborTimerViewModelProvider;

  // Unscoped. It is built from shared preferences, the informer binding and string resources.
  private Provider<LoginViewModel> loginViewModelProvider;

  // DoubleCheck, so ChangeAssetViewModel and ChangeLocationViewModel receive the same
  // ChangeLocAssetBusinessCase.
  private Provider<ChangeLocAssetBusinessCase> provideWoChangeLocAssetBusinessCaseProvider;

  // Catalog DAO. AuthGroupsRepository, CatalogInfoRepository and the all-site-auth-groups handler
  // read it.
  private Provider<AllSiteAuthGroupsDao> providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider;

  // Used for QuickReportAttachmentsFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent.Factory>
      quickReportAttachmentsFragmentSubcomponentFactoryProvider;

  // DoubleCheck, assigned inline while the WoArtifact DAO is built. In the code shown, that DAO is
  // the only thing built from this database.
  private Provider<LocalDb> provideLocalDb$app_1_0_12_releaseProvider;

  // Used for WOListFragment. Its subcomponent reads viewModelFactoryProvider through an explicit
  // DaggerAppComponent.this.
  private Provider<UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.Factory>
      wOListFragmentSubcomponentFactoryProvider;

  // SingleCheck, so one WorkorderRepository is shared by the informer shim, many view models and
  // the service's create-work-order handler.
  private Provider<WorkorderRepository> workorderRepositoryProvider;

  // Catalog DAO. LocAuthRepository, CatalogInfoRepository and the loc-auth handler read it.
  private Provider<LocAuthDao> providesLocAuthDao$app_1_0_12_releaseProvider;

  // In-memory DAO. The service's FetchWoHistory handler is its only reader here.
  private Provider<AssignmentCommandResponseDao>
      providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider;

  // Unscoped, built from prefs and the informer binding. WODetailViewModel and LaborTimerViewModel
  // each get a different TimerRepository.
  private Provider<TimerRepository> timerRepositoryProvider;

  // SingleCheck, shared by the AvailableWork, AvailableWorkDetail and WorkHistoryList view models.
  private Provider<WorkOrderCommandResponseRepo> workOrderCommandResponseRepoProvider;

  // Unscoped over the synonym-domain DAO; only WODetailViewModel reads it.
  private Provider<SynonymDomainRepository> synonymDomainRepositoryProvider;

  // DoubleCheck over string resources; only LaborTimerViewModel reads it.
  private Provider<TimerBusinessCase> provideTimerBusinessCaseProvider;

  // Used for WoCategoryBottomSheet. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.Factory>
      woCategoryBottomSheetSubcomponentFactoryProvider;

  /**
   * Shared by every fragment subcomponent below. Under the javax.inject Provider contract, each
   * get() may return a new ViewModelFactory unless the binding is scoped.
   *
   * Shared by every subcomponent below, and each injection calls get() on it. It must be non-null
   * before any fragment is injected, or the first inject call throws NullPointerException.
   *
   * Every injector below dereferences this field. It must hold a provider before the first inject
   * call, or that call throws a NullPointerException.
   *
   * Read through get() inside every inject call, not when a subcomponent is built, so it has to be
   * assigned before the first screen is injected. While it is null, any inject throws
   * NullPointerException.
   *
   * Every inject method below reads this provider. It must hold a provider before the first
   * fragment is injected, or that injection fails with a NullPointerException. get() is called
   * again on each injection, so fragments share one ViewModelFactory only if this provider hands
   * back the same instance each time.
   *
   * Shared by every activity and fragment subcomponent except LaunchActivity. It must hold a
   * provider before the first inject call reaches it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Holds the bare WoArtifactRepository factory with no caching, so each get() builds a new
  // repository. The service's create-work-order handler reads this field, and the informer shim
  // received the same factory object directly.
  private Provider<WoArtifactRepository> woArtifactRepositoryProvider;

  // Filed under WoListBarcodeCaptureFragment.class, while the module type is named
  // ContributeBarcodeCaptureFragment.
  private Provider<UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent.Factory>
      woListBarcodeCaptureFragmentSubcomponentFactoryProvider;

  // Unscoped; its only input is the workorder repository.
  private Provider<NavFragmentViewModel> navFragmentViewModelProvider;

  // Used for WoHistoryDetailFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent.Factory>
      woHistoryDetailFragmentSubcomponentFactoryProvider;

  // Catalog DAO assigned inside the balance repository statement. BalanceRepository,
  // CatalogInfoRepository and the balance handler read it.
  private Provider<BalanceDao> providesBalanceDao$app_1_0_12_releaseProvider;

  // SingleCheck over the loc-auth DAO; only StoreroomViewModel reads it.
  private Provider<LocAuthRepository> locAuthRepositoryProvider;

  // Used for WoDetailPrimaryFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.Factory>
      woDetailPrimaryFragmentSubcomponentFactoryProvider;

  // Unscoped wrapper over the Resources provider, so each reader gets a new StringResourceProvider
  // that shares the cached Resources.
  private Provider<StringResourceProvider> stringResourceProvider;

  // Unscoped over the context; only TimerRepository reads it.
  private Provider<PrefsProvider> prefsProvider;

  // DoubleCheck over the config repository and string resources; only CreateWoViewModel reads it.
  private Provider<CreateWoBusinessCase> provideCreateWoBusinessCaseProvider;

  // Catalog DAO assigned in initialize. NumericDomainRepo, CatalogInfoRepository and the
  // numeric-domain handler read it.
  private Provider<NumericDomainDao> providesNumericDomainDao$app_1_0_12_releaseProvider;

  // DoubleCheck; only CreateQuickReportViewModel reads it.
  private Provider<CreateQuickReportBusinessCase> provideCreateQuickReportBusinessCaseProvider;

  // SingleCheck over the storeroom DAO, shared by AddMaterialViewModel and StoreroomViewModel.
  private Provider<StoreroomRepository> storeroomRepositoryProvider;

  // DoubleCheck over string resources and the config repository; only WODetailViewModel reads it.
  private Provider<WoDetailBusinessCase> provideWoDetailBusinessCaseProvider;

  // DoubleCheck over the informer binding and string resources; only AddLaborViewModel reads it.
  private Provider<AddLaborBusinessCase> provideAddLaborBusinessCaseProvider;

  // SingleCheck, assigned innermost in the config repository statement. The config manager, the
  // string resource provider and the AddMaterial, StoreroomItem and Detail view models read it.
  private Provider<Resources> provideResourcesProvider;

  // Filed under LaborTimerStartFragment.class, while the module type is named
  // ContributeLaborTimerDialogFragment.
  private Provider<UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent.Factory>
      laborTimerStartFragmentSubcomponentFactoryProvider;

  // LaunchActivity's subcomponent is the only one shown that injects the informer binding instead
  // of the view-model factory.
  private Provider<UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  // In-memory DAO; the FetchWoHistory handler is its only reader.
  private Provider<FailureReportCommandResponseDao>
      providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider;

  // Catalog DAO with no repository of its own. CatalogInfoRepository and the inventory handler
  // read it.
  private Provider<InventoryDao> providesInventoryDao$app_1_0_12_releaseProvider;

  // ReportDowntimeFragment is injected through AssetDowntimeFragment's members injector, the same
  // one ChangeAssetStatusFragment uses.
  private Provider<UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent.Factory>
      reportDowntimeFragmentSubcomponentFactoryProvider;

  // StoreroomItemFragment is injected through AddMaterialBaseFragment's members injector.
  private Provider<UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent.Factory>
      storeroomItemFragmentSubcomponentFactoryProvider;

  // Used for WoDetailSafetyLinkFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent.Factory>
      woDetailSafetyLinkFragmentSubcomponentFactoryProvider;

  // Used for WoSortByBottomSheet. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.Factory>
      woSortByBottomSheetSubcomponentFactoryProvider;

  // Unscoped; its only input is the command-response repository.
  private Provider<WorkHistoryListViewModel> workHistoryListViewModelProvider;

  // Calls the two setup halves in a fixed order, because initialize2 reads fields that initialize
  // assigns. Those include the context, catalog database, config repository, config manager and
  // informer binding providers. Swapping the calls would hand those nulls to the DAO, repository
  // and view-model factories.
  private DaggerAppComponent(AndroidModule androidModuleParam, Application applicationParam) {
    initialize(androidModuleParam, applicationParam);
    // viewModelFactoryProvider, the view-model map and every catalog DAO past the first four are
    // only non-null after this call completes.
    initialize2(androidModuleParam, applicationParam);

  }

  // The caller supplies just the Application; Factory.create makes the AndroidModule itself.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Provider fields are paired with map keys by type, not by name. A module name may be shorter
   * than the fragment it serves, so match on the Subcomponent type parameter when adding or moving
   * an entry.
   *
   * Like every subcomponent factory provider field, this one is assigned in initialize and returns
   * a fresh factory on each get().
   */
  private Provider<UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.Factory> aboutCatalogFragmentSubcomponentFactoryProvider;

  // Used for AboutDetailFragment, whose subcomponent sets the fragment's viewModelFactory field
  // rather than mViewModelFactory.
  private Provider<UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.Factory> aboutDetailFragmentSubcomponentFactoryProvider;

  // Filed under AbstractSelectAssetFragment.class. The concrete select-asset fragments have their
  // own keys, because the dispatching injector matches the exact runtime class.
  private Provider<UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.Factory> abstractSelectAssetFragmentSubcomponentFactoryProvider;

  // Filed under AbstractSelectLocationFragment.class. The concrete location pickers need and have
  // separate entries.
  private Provider<UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.Factory> abstractSelectLocationFragmentSubcomponentFactoryProvider;

  // Used for AddLaborFragment. Its subcomponent passes the ViewModelFactory without the
  // ViewModelProvider.Factory cast that some others use.
  private Provider<UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory> addLaborFragmentSubcomponentFactoryProvider;

  // Used for AddLaborSelectPersonFragment. Its subcomponent sets viewModelFactory.
  private Provider<UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.Factory> addLaborSelectPersonFragmentSubcomponentFactoryProvider;

  // Used for AddLaborSelectTaskFragment. Its subcomponent sets viewModelFactory.
  private Provider<UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.Factory> addLaborSelectTaskFragmentSubcomponentFactoryProvider;

  // Used for AddMaterialBarcodeScannerFragment, keyed by that class, though the module is named
  // ContributeAddMaterialBarcodeScanner.
  private Provider<UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory> addMaterialBarcodeScannerFragmentSubcomponentFactoryProvider;

  // Used for AddMaterialBaseFragment itself. Its subclasses in the add-material flow each have
  // their own key but share the same members injector.
  private Provider<UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.Factory> addMaterialBaseFragmentSubcomponentFactoryProvider;

  // Module name lacks the Contribute prefix; the Subcomponent type, not the name, ties it to
  // AddMaterialNavFragment.
  private Provider<UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory> addMaterialNavFragmentSubcomponentFactoryProvider;

  // AddMaterialTaskFragment is injected through AddMaterialBaseFragment's members injector, not
  // one of its own.
  private Provider<UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory> addMaterialTaskFragmentSubcomponentFactoryProvider;

  // Used for AddWorkLogFragment. Its subcomponent sets viewModelFactory.
  private Provider<UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory> addWorkLogFragmentSubcomponentFactoryProvider;

  // Used for AssetActionFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory> assetActionFragmentSubcomponentFactoryProvider;

  // AssetFragment is injected through AddMaterialBaseFragment's members injector.
  private Provider<UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory> assetFragmentSubcomponentFactoryProvider;

  // Used for AvailableWoDetailFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.Factory> availableWoDetailFragmentSubcomponentFactoryProvider;

  // Filed under AvailableWorkBarcodeCaptureFragment.class; the module name shortens it to
  // AvailWork.
  private Provider<UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory> availableWorkBarcodeCaptureFragmentSubcomponentFactoryProvider;

  // Used for AvailableWorkFragment. Its subcomponent reads viewModelFactoryProvider through an
  // explicit DaggerAppComponent.this.
  private Provider<UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory> availableWorkFragmentSubcomponentFactoryProvider;

  // BalanceFragment is injected through AddMaterialBaseFragment's members injector.
  private Provider<UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory> balanceFragmentSubcomponentFactoryProvider;

  // Used for ChangeAssetBarcodeFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory> changeAssetBarcodeFragmentSubcomponentFactoryProvider;

  // Used for ChangeAssetFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.Factory> changeAssetFragmentSubcomponentFactoryProvider;

  // ChangeAssetStatusFragment is injected through AssetDowntimeFragment's members injector.
  private Provider<UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.Factory> changeAssetStatusFragmentSubcomponentFactoryProvider;

  // Used for ChangeLocationBarcodeFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory> changeLocationBarcodeFragmentSubcomponentFactoryProvider;

  // Filed under ChangeLocationFragment.class, while the module type is named
  // ContributeChangeLocFragment.
  private Provider<UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.Factory> changeLocationFragmentSubcomponentFactoryProvider;

  // Used for ChangePriorityFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.Factory> changePriorityFragmentSubcomponentFactoryProvider;

  // The service entry. Unlike the screen subcomponents, its Impl builds its own handler providers
  // when created.
  private Provider<ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory>
      iWMServiceSubcomponentFactoryProvider;

  // Used for IWMQueueManagementActivity. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory>
      iWMQueueManagementActivitySubcomponentFactoryProvider;

  // Used for IWMLoginActivity. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory>
      iWMLoginActivitySubcomponentFactoryProvider;

  // Used for ChangeStatusFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent.Factory>
      changeStatusFragmentSubcomponentFactoryProvider;

  // Filed under FailureReportFragment.class, while the module type is named
  // ContributeFailureListFragment.
  private Provider<UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent.Factory>
      failureReportFragmentSubcomponentFactoryProvider;

  // DetailFragment is injected through AddMaterialBaseFragment's members injector.
  private Provider<UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory>
      detailFragmentSubcomponentFactoryProvider;

  // Filed under CreateWoFragment.class. The module type is
  // UIBuilderModule_CreateWoFragmentFragment.
  private Provider<UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent.Factory>
      createWoFragmentSubcomponentFactoryProvider;

  // Used for CreateServiceRequestFragment. Its subcomponent sets viewModelFactory.
  private Provider<UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent.Factory>
      createServiceRequestFragmentSubcomponentFactoryProvider;

  // Keyed by CreateWoFragment.ErrorDisplayDialog.class. The other ErrorDisplayDialog factory is
  // the field with the 2 suffix, and the two must not be swapped in the map.
  private Provider<UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory>
      errorDisplayDialogSubcomponentFactoryProvider;

  // Filed under LaborErrorDialog.class, while the module type is named ContributeTimerErrorDialog.
  private Provider<UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent.Factory>
      laborErrorDialogSubcomponentFactoryProvider;

  // Second ErrorDisplayDialog factory, keyed by
  // CreateQuickReportFragment.ErrorDisplayDialog.class. The two nested dialog classes share a
  // simple name but are different map keys.
  private Provider<UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent.Factory>
      errorDisplayDialogSubcomponentFactoryProvider2;

  // Used for LaborTimerFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent.Factory>
      laborTimerFragmentSubcomponentFactoryProvider;

  // Used for LaborTimerFinishFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent.Factory>
      laborTimerFinishFragmentSubcomponentFactoryProvider;

  // Used for DrawingFragment. Its subcomponent sets viewModelFactory.
  private Provider<UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent.Factory>
      drawingFragmentSubcomponentFactoryProvider;

  // Used for CreateQuickReportFragment, which is injected with a single mViewModelFactory field.
  private Provider<UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent.Factory>
      createQuickReportFragmentSubcomponentFactoryProvider;

  // CreateQRSelectAssetFragment's subcomponent sets two fields, the select-asset one and its own.
  private Provider<UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent.Factory>
      createQRSelectAssetFragmentSubcomponentFactoryProvider;

  // The module type is spelled ContributeQRelectLocationFragment; the key is
  // CreateQRSelectLocationFragment.class.
  private Provider<UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent.Factory>
      createQRSelectLocationFragmentSubcomponentFactoryProvider;

  // Used for CreateQRSelectSiteFragment. Its subcomponent sets mViewModelFactory only.
  private Provider<UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent.Factory>
      createQRSelectSiteFragmentSubcomponentFactoryProvider;

  // Filed under CreateWoSelectAssetFragment.class, while the module type is named
  // ContributeSelectAssetFragment.
  private Provider<UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent.Factory>
      createWoSelectAssetFragmentSubcomponentFactoryProvider;

  // CreateSrSelectAssetFragment's subcomponent sets two fields, the select-asset one and its own.
  private Provider<UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent.Factory>
      createSrSelectAssetFragmentSubcomponentFactoryProvider;

  // Filed under CreateWoSelectLocationFragment.class, while the module type is named
  // ContributeSelectLocationFragment.
  private Provider<UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent.Factory>
      createWoSelectLocationFragmentSubcomponentFactoryProvider;

  // CreateSrSelectLocationFragment's subcomponent sets two fields, the select-location one and its
  // own.
  private Provider<UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent.Factory>
      createSrSelectLocationFragmentSubcomponentFactoryProvider;

  // Filed under CreateWoSelectSiteFragment.class, while the module type is named
  // ContributeSelectSiteFragment.
  private Provider<UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent.Factory>
      createWoSelectSiteFragmentSubcomponentFactoryProvider;

  // Used for CreateSrSelectSiteFragment. Its subcomponent sets mViewModelFactory only.
  private Provider<UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent.Factory>
      createSrSelectSiteFragmentSubcomponentFactoryProvider;

  // Used for CreateSrSelectPriorityFragment. Its subcomponent sets mViewModelFactory.
  private Provider<UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent.Factory>
      createSrSelectPriorityFragmentSubcomponentFactoryProvider;

  // Builds a new immutable map on each call, pairing each injectable class with the provider field
  // of its own subcomponent factory. Guava's builder rejects a null value at put and a repeated
  // key at build, so this may only run after initialize has assigned every field it reads, and
  // each class may appear once.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts widen each typed factory provider. The compiler therefore cannot
    // catch a key paired with the wrong subcomponent; such a pairing compiles and fails with a
    // ClassCastException only when that type is injected.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(IWMService.class, (Provider) iWMServiceSubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(IWMQueueManagementActivity.class, (Provider) iWMQueueManagementActivitySubcomponentFactoryProvider)
        .put(ChangeAssetBarcodeFragment.class, (Provider) changeAssetBarcodeFragmentSubcomponentFactoryProvider)
        .put(AddMaterialBarcodeScannerFragment.class, (Provider) addMaterialBarcodeScannerFragmentSubcomponentFactoryProvider)
        .put(ChangeLocationBarcodeFragment.class, (Provider) changeLocationBarcodeFragmentSubcomponentFactoryProvider)
        .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
        .put(IWMLoginActivity.class, (Provider) iWMLoginActivitySubcomponentFactoryProvider)
        .put(WOListFragment.class, (Provider) wOListFragmentSubcomponentFactoryProvider)
        .put(AvailableWorkFragment.class, (Provider) availableWorkFragmentSubcomponentFactoryProvider)
        .put(WoDetailTabbedFragment.class, (Provider) woDetailTabbedFragmentSubcomponentFactoryProvider)
        .put(WoDetailPrimaryFragment.class, (Provider) woDetailPrimaryFragmentSubcomponentFactoryProvider)
        .put(WoDetailTaskFragment.class, (Provider) woDetailTaskFragmentSubcomponentFactoryProvider)
        .put(WoDetailActualsFragment.class, (Provider) woDetailActualsFragmentSubcomponentFactoryProvider)
        .put(WoDetailDocsFragment.class, (Provider) woDetailDocsFragmentSubcomponentFactoryProvider)
        .put(ReassignmentFragment.class, (Provider) reassignmentFragmentSubcomponentFactoryProvider)
        .put(AvailableWoDetailFragment.class, (Provider) availableWoDetailFragmentSubcomponentFactoryProvider)
        .put(WoDetailSafetyLinkFragment.class, (Provider) woDetailSafetyLinkFragmentSubcomponentFactoryProvider)
        .put(AddWorkLogFragment.class, (Provider) addWorkLogFragmentSubcomponentFactoryProvider)
        .put(ChangePriorityFragment.class, (Provider) changePriorityFragmentSubcomponentFactoryProvider)
        .put(ChangeStatusFragment.class, (Provider) changeStatusFragmentSubcomponentFactoryProvider)
        .put(FailureReportFragment.class, (Provider) failureReportFragmentSubcomponentFactoryProvider)
        .put(WorkHistoryListFragment.class, (Provider) workHistoryListFragmentSubcomponentFactoryProvider)
        .put(LocationActionFragment.class, (Provider) locationActionFragmentSubcomponentFactoryProvider)
        .put(AssetActionFragment.class, (Provider) assetActionFragmentSubcomponentFactoryProvider)
        .put(WoHistoryDetailFragment.class, (Provider) woHistoryDetailFragmentSubcomponentFactoryProvider)
        .put(AddMaterialBaseFragment.class, (Provider) addMaterialBaseFragmentSubcomponentFactoryProvider)
        .put(StoreroomFragment.class, (Provider) storeroomFragmentSubcomponentFactoryProvider)
        .put(StoreroomItemFragment.class, (Provider) storeroomItemFragmentSubcomponentFactoryProvider)
        .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentFactoryProvider)
        .put(AssetFragment.class, (Provider) assetFragmentSubcomponentFactoryProvider)
        .put(DetailFragment.class, (Provider) detailFragmentSubcomponentFactoryProvider)
        .put(AddMaterialTaskFragment.class, (Provider) addMaterialTaskFragmentSubcomponentFactoryProvider)
        .put(CreateWoFragment.class, (Provider) createWoFragmentSubcomponentFactoryProvider)
        .put(AddMaterialNavFragment.class, (Provider) addMaterialNavFragmentSubcomponentFactoryProvider)
        .put(WoSortByBottomSheet.class, (Provider) woSortByBottomSheetSubcomponentFactoryProvider)
        .put(WoCategoryBottomSheet.class, (Provider) woCategoryBottomSheetSubcomponentFactoryProvider)
        .put(CreateServiceRequestFragment.class, (Provider) createServiceRequestFragmentSubcomponentFactoryProvider)
        .put(CreateWoFragment.ErrorDisplayDialog.class, (Provider) errorDisplayDialogSubcomponentFactoryProvider)
        .put(LaborErrorDialog.class, (Provider) laborErrorDialogSubcomponentFactoryProvider)
        .put(CreateQuickReportFragment.ErrorDisplayDialog.class, (Provider) errorDisplayDialogSubcomponentFactoryProvider2)
        .put(AddLaborFragment.class, (Provider) addLaborFragmentSubcomponentFactoryProvider)
        .put(AddLaborSelectPersonFragment.class, (Provider) addLaborSelectPersonFragmentSubcomponentFactoryProvider)
        .put(AddLaborSelectTaskFragment.class, (Provider) addLaborSelectTaskFragmentSubcomponentFactoryProvider)
        .put(LaborTimerFragment.class, (Provider) laborTimerFragmentSubcomponentFactoryProvider)
        .put(LaborTimerStartFragment.class, (Provider) laborTimerStartFragmentSubcomponentFactoryProvider)
        .put(LaborTimerFinishFragment.class, (Provider) laborTimerFinishFragmentSubcomponentFactoryProvider)
        .put(DrawingFragment.class, (Provider) drawingFragmentSubcomponentFactoryProvider)
        .put(ChangeAssetStatusFragment.class, (Provider) changeAssetStatusFragmentSubcomponentFactoryProvider)
        .put(ReportDowntimeFragment.class, (Provider) reportDowntimeFragmentSubcomponentFactoryProvider)
        .put(QuickReportFailureReportFragment.class, (Provider) quickReportFailureReportFragmentSubcomponentFactoryProvider)
        .put(QuickReportAttachmentsFragment.class, (Provider) quickReportAttachmentsFragmentSubcomponentFactoryProvider)
        .put(CreateQuickReportFragment.class, (Provider) createQuickReportFragmentSubcomponentFactoryProvider)
        .put(CreateQRSelectAssetFragment.class, (Provider) createQRSelectAssetFragmentSubcomponentFactoryProvider)
        .put(CreateQRSelectLocationFragment.class, (Provider) createQRSelectLocationFragmentSubcomponentFactoryProvider)
        .put(CreateQRSelectSiteFragment.class, (Provider) createQRSelectSiteFragmentSubcomponentFactoryProvider)
        .put(AboutDetailFragment.class, (Provider) aboutDetailFragmentSubcomponentFactoryProvider)
        .put(AboutCatalogFragment.class, (Provider) aboutCatalogFragmentSubcomponentFactoryProvider)
        .put(CreateWoSelectAssetFragment.class, (Provider) createWoSelectAssetFragmentSubcomponentFactoryProvider)
        .put(AbstractSelectAssetFragment.class, (Provider) abstractSelectAssetFragmentSubcomponentFactoryProvider)
        .put(AbstractSelectLocationFragment.class, (Provider) abstractSelectLocationFragmentSubcomponentFactoryProvider)
        .put(ScannerViewModelBarcodeFragment.class, (Provider) scannerViewModelBarcodeFragmentSubcomponentFactoryProvider)
        .put(CreateSrSelectAssetFragment.class, (Provider) createSrSelectAssetFragmentSubcomponentFactoryProvider)
        .put(CreateWoSelectLocationFragment.class, (Provider) createWoSelectLocationFragmentSubcomponentFactoryProvider)
        .put(CreateSrSelectLocationFragment.class, (Provider) createSrSelectLocationFragmentSubcomponentFactoryProvider)
        .put(CreateWoSelectSiteFragment.class, (Provider) createWoSelectSiteFragmentSubcomponentFactoryProvider)
        .put(CreateSrSelectSiteFragment.class, (Provider) createSrSelectSiteFragmentSubcomponentFactoryProvider)
        .put(CreateSrSelectPriorityFragment.class, (Provider) createSrSelectPriorityFragmentSubcomponentFactoryProvider)
        .put(WoListBarcodeCaptureFragment.class, (Provider) woListBarcodeCaptureFragmentSubcomponentFactoryProvider)
        .put(AvailableWorkBarcodeCaptureFragment.class, (Provider) availableWorkBarcodeCaptureFragmentSubcomponentFactoryProvider)
        .put(SelectPersonBarcodeFragment.class, (Provider) selectPersonBarcodeFragmentSubcomponentFactoryProvider)
        .put(ReassignmentBarcodeFragment.class, (Provider) reassignmentBarcodeFragmentSubcomponentFactoryProvider)
        .put(ChangeAssetFragment.class, (Provider) changeAssetFragmentSubcomponentFactoryProvider)
        .put(ChangeLocationFragment.class, (Provider) changeLocationFragmentSubcomponentFactoryProvider)
        .build();
  }

  // InstanceFactory around the Application, assigned inline while the context provider is built.
  // It always returns that same instance, and MainActivityViewModel's factory reads it.
  private Provider<Application> applicationProvider;

  // SingleCheck over the balance DAO. The informer shim, AddMaterialViewModel and BalanceViewModel
  // share it.
  private Provider<BalanceRepository> balanceRepositoryProvider;

  // Makes a new DispatchingAndroidInjector from a freshly built class-keyed map and an empty
  // string-keyed map. dagger.android looks up the factory by the injected object's concrete class,
  // so a type without an exact key cannot be injected through it.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // First half of setup. It assigns all subcomponent factory providers, then the Android,
  // configuration, informer, repository and first database bindings. A field set inline in one
  // statement must come before every statement that reads it; for example, the InMemoryDb provider
  // must be set before the three DAO providers that reuse it.
  @SuppressWarnings("unchecked")
  private void initialize(
      final AndroidModule androidModuleParam, final Application applicationParam) {
    // Each anonymous provider returns a new, stateless factory on every get(). The factories are
    // inner classes, so they reach this component's fields at inject time, not when they are
    // created.
    this.iWMServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory get() {
            // Each new IWMServiceSubcomponentFactory creates a new IWMServiceSubcomponentImpl,
            // whose constructor builds a separate set of handler providers.
            return new IWMServiceSubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory get() {
            // MainActivity's factory. The key in the injector map is MainActivity.class, even
            // though the provider's module type names a work-order list activity.
            return new MainActivitySubcomponentFactory();
          }
        };
    this.iWMQueueManagementActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory
              get() {
            // The queue management activity gets the shared view-model factory like the other
            // screens.
            return new IWMQueueManagementActivitySubcomponentFactory();
          }
        };
    this.changeAssetBarcodeFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory
              get() {
            return new ChangeAssetBarcodeFragmentSubcomponentFactory();
          }
        };
    this.addMaterialBarcodeScannerFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory
              get() {
            return new AddMaterialBarcodeScannerFragmentSubcomponentFactory();
          }
        };
    this.changeLocationBarcodeFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory
              get() {
            return new ChangeLocationBarcodeFragmentSubcomponentFactory();
          }
        };
    this.launchActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory get() {
            // LaunchActivity's subcomponent reads provideInformerBindingProvider at inject time.
            // That field is assigned later in this method, which is fine because no injection
            // happens during construction.
            return new LaunchActivitySubcomponentFactory();
          }
        };
    this.iWMLoginActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory get() {
            // The login activity's subcomponent takes the view-model factory; LoginViewModel is
            // one of the map's keys.
            return new IWMLoginActivitySubcomponentFactory();
          }
        };
    this.wOListFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.Factory get() {
            return new WOListFragmentSubcomponentFactory();
          }
        };
    this.availableWorkFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory
              get() {
            return new AvailableWorkFragmentSubcomponentFactory();
          }
        };
    this.woDetailTabbedFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.Factory
              get() {
            // WoDetailTabbedFragment's factory. Both it and the primary, task, actuals, docs and
            // safety-link tabs below each get their own map entry.
            return new WoDetailTabbedFragmentSubcomponentFactory();
          }
        };
    this.woDetailPrimaryFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.Factory
              get() {
            return new WoDetailPrimaryFragmentSubcomponentFactory();
          }
        };
    this.woDetailTaskFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.Factory
              get() {
            return new WoDetailTaskFragmentSubcomponentFactory();
          }
        };
    this.woDetailActualsFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.Factory
              get() {
            return new WoDetailActualsFragmentSubcomponentFactory();
          }
        };
    this.woDetailDocsFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent
              .Factory
              get() {
            return new WoDetailDocsFragmentSubcomponentFactory();
          }
        };
    this.reassignmentFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent
              .Factory
              get() {
            return new ReassignmentFragmentSubcomponentFactory();
          }
        };
    this.availableWoDetailFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent
                  .Factory
              get() {
            return new AvailableWoDetailFragmentSubcomponentFactory();
          }
        };
    this.woDetailSafetyLinkFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent
                  .Factory
              get() {
            return new WoDetailSafetyLinkFragmentSubcomponentFactory();
          }
        };
    this.addWorkLogFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory
              get() {
            return new AddWorkLogFragmentSubcomponentFactory();
          }
        };
    this.changePriorityFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent
                  .Factory
              get() {
            return new ChangePriorityFragmentSubcomponentFactory();
          }
        };
    this.changeStatusFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent
                  .Factory
              get() {
            return new ChangeStatusFragmentSubcomponentFactory();
          }
        };
    this.failureReportFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent
                  .Factory
              get() {
            // The failure report fragment's factory, returned under the FailureReportFragment key
            // although the module's name refers to a failure list.
            return new FailureReportFragmentSubcomponentFactory();
          }
        };
    this.workHistoryListFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent
                  .Factory
              get() {
            return new WorkHistoryListFragmentSubcomponentFactory();
          }
        };
    this.locationActionFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent
                  .Factory
              get() {
            return new LocationActionFragmentSubcomponentFactory();
          }
        };
    this.assetActionFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory
              get() {
            return new AssetActionFragmentSubcomponentFactory();
          }
        };
    this.woHistoryDetailFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent
                  .Factory
              get() {
            return new WoHistoryDetailFragmentSubcomponentFactory();
          }
        };
    this.addMaterialBaseFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent
                  .Factory
              get() {
            return new AddMaterialBaseFragmentSubcomponentFactory();
          }
        };
    this.storeroomFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.Factory
              get() {
            return new StoreroomFragmentSubcomponentFactory();
          }
        };
    this.storeroomItemFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent
                  .Factory
              get() {
            return new StoreroomItemFragmentSubcomponentFactory();
          }
        };
    this.balanceFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory get() {
            return new BalanceFragmentSubcomponentFactory();
          }
        };
    this.assetFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory get() {
            return new AssetFragmentSubcomponentFactory();
          }
        };
    this.detailFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory get() {
            return new DetailFragmentSubcomponentFactory();
          }
        };
    this.addMaterialTaskFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory
              get() {
            return new AddMaterialTaskFragmentSubcomponentFactory();
          }
        };
    this.createWoFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent.Factory get() {
            return new CreateWoFragmentSubcomponentFactory();
          }
        };
    this.addMaterialNavFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory
              get() {
            return new AddMaterialNavFragmentSubcomponentFactory();
          }
        };
    this.woSortByBottomSheetSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.Factory
              get() {
            return new WoSortByBottomSheetSubcomponentFactory();
          }
        };
    this.woCategoryBottomSheetSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.Factory
              get() {
            return new WoCategoryBottomSheetSubcomponentFactory();
          }
        };
    this.createServiceRequestFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent
                  .Factory
              get() {
            return new CreateServiceRequestFragmentSubcomponentFactory();
          }
        };
    this.errorDisplayDialogSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory get() {
            // Returns the UIBM_CED factory, which serves CreateWoFragment.ErrorDisplayDialog only.
            return new UIBM_CED_ErrorDisplayDialogSubcomponentFactory();
          }
        };
    this.laborErrorDialogSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent.Factory
              get() {
            return new LaborErrorDialogSubcomponentFactory();
          }
        };
    this.errorDisplayDialogSubcomponentFactoryProvider2 =
        new Provider<UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent
                  .Factory
              get() {
            // Returns the UIBM_CCQRED factory, which serves
            // CreateQuickReportFragment.ErrorDisplayDialog only.
            return new UIBM_CCQRED_ErrorDisplayDialogSubcomponentFactory();
          }
        };
    this.addLaborFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory
              get() {
            return new AddLaborFragmentSubcomponentFactory();
          }
        };
    this.addLaborSelectPersonFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent
                  .Factory
              get() {
            return new AddLaborSelectPersonFragmentSubcomponentFactory();
          }
        };
    this.addLaborSelectTaskFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent
                  .Factory
              get() {
            return new AddLaborSelectTaskFragmentSubcomponentFactory();
          }
        };
    this.laborTimerFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent.Factory
              get() {
            return new LaborTimerFragmentSubcomponentFactory();
          }
        };
    this.laborTimerStartFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent
                  .Factory
              get() {
            // The factory for the labor timer start fragment, listed under a module named for a
            // dialog fragment.
            return new LaborTimerStartFragmentSubcomponentFactory();
          }
        };
    this.laborTimerFinishFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent
                  .Factory
              get() {
            return new LaborTimerFinishFragmentSubcomponentFactory();
          }
        };
    this.drawingFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent.Factory get() {
            return new DrawingFragmentSubcomponentFactory();
          }
        };
    this.changeAssetStatusFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent
                  .Factory
              get() {
            return new ChangeAssetStatusFragmentSubcomponentFactory();
          }
        };
    this.reportDowntimeFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent
                  .Factory
              get() {
            return new ReportDowntimeFragmentSubcomponentFactory();
          }
        };
    this.quickReportFailureReportFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent
                  .Factory
              get() {
            return new QuickReportFailureReportFragmentSubcomponentFactory();
          }
        };
    this.quickReportAttachmentsFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent
                  .Factory
              get() {
            return new QuickReportAttachmentsFragmentSubcomponentFactory();
          }
        };
    this.createQuickReportFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent
                  .Factory
              get() {
            return new CreateQuickReportFragmentSubcomponentFactory();
          }
        };
    this.createQRSelectAssetFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent
                  .Factory
              get() {
            return new CreateQRSelectAssetFragmentSubcomponentFactory();
          }
        };
    this.createQRSelectLocationFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent
                  .Factory
              get() {
            return new CreateQRSelectLocationFragmentSubcomponentFactory();
          }
        };
    this.createQRSelectSiteFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent
                  .Factory
              get() {
            return new CreateQRSelectSiteFragmentSubcomponentFactory();
          }
        };
    this.aboutDetailFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent
                  .Factory
              get() {
            return new AboutDetailFragmentSubcomponentFactory();
          }
        };
    this.aboutCatalogFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent
                  .Factory
              get() {
            return new AboutCatalogFragmentSubcomponentFactory();
          }
        };
    this.createWoSelectAssetFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent
                  .Factory
              get() {
            return new CreateWoSelectAssetFragmentSubcomponentFactory();
          }
        };
    this.abstractSelectAssetFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent
                  .Factory
              get() {
            // The abstract select-asset fragment factory; its subcomponent sets only the factory
            // field on that base type.
            return new AbstractSelectAssetFragmentSubcomponentFactory();
          }
        };
    this.abstractSelectLocationFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent
                  .Factory
              get() {
            return new AbstractSelectLocationFragmentSubcomponentFactory();
          }
        };
    this.scannerViewModelBarcodeFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent
                  .Factory
              get() {
            // The subcomponent from this factory injects ScannerViewModelBarcodeFragment, whatever
            // the module's select-asset name suggests.
            return new ScannerViewModelBarcodeFragmentSubcomponentFactory();
          }
        };
    this.createSrSelectAssetFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent
                  .Factory
              get() {
            return new CreateSrSelectAssetFragmentSubcomponentFactory();
          }
        };
    this.createWoSelectLocationFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent
                  .Factory
              get() {
            return new CreateWoSelectLocationFragmentSubcomponentFactory();
          }
        };
    this.createSrSelectLocationFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent
                  .Factory
              get() {
            return new CreateSrSelectLocationFragmentSubcomponentFactory();
          }
        };
    this.createWoSelectSiteFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent
                  .Factory
              get() {
            return new CreateWoSelectSiteFragmentSubcomponentFactory();
          }
        };
    this.createSrSelectSiteFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent
                  .Factory
              get() {
            return new CreateSrSelectSiteFragmentSubcomponentFactory();
          }
        };
    this.createSrSelectPriorityFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent
                  .Factory
              get() {
            return new CreateSrSelectPriorityFragmentSubcomponentFactory();
          }
        };
    this.woListBarcodeCaptureFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent
                  .Factory
              get() {
            // The work-order list barcode capture fragment's factory, paired in the map with
            // WoListBarcodeCaptureFragment.class.
            return new WoListBarcodeCaptureFragmentSubcomponentFactory();
          }
        };
    this.availableWorkBarcodeCaptureFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent
                  .Factory
              get() {
            return new AvailableWorkBarcodeCaptureFragmentSubcomponentFactory();
          }
        };
    this.selectPersonBarcodeFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent
                  .Factory
              get() {
            return new SelectPersonBarcodeFragmentSubcomponentFactory();
          }
        };
    this.reassignmentBarcodeFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent
                  .Factory
              get() {
            return new ReassignmentBarcodeFragmentSubcomponentFactory();
          }
        };
    this.changeAssetFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent
                  .Factory
              get() {
            return new ChangeAssetFragmentSubcomponentFactory();
          }
        };
    this.changeLocationFragmentSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent
                  .Factory
              get() {
            return new ChangeLocationFragmentSubcomponentFactory();
          }
        };
    // applicationProvider is assigned inside this argument list, so it exists before
    // provideContextProvider. SingleCheck keeps the first Context the module returns, without
    // locking.
    this.provideContextProvider =
        SingleCheck.provider(
            AndroidModule_ProvideContextFactory.create(
                androidModuleParam,
                this.applicationProvider =
                    InstanceFactory.create(applicationParam)));
    // Sets three fields from the inside out: provideResourcesProvider, then
    // provideConfigManagerProvider around it, then configRepositoryProvider. The config manager
    // and repository are DoubleCheck, so a single instance is guaranteed even under concurrent
    // first use. Resources is SingleCheck, which may call its factory more than once if first
    // reached from several threads.
    this.configRepositoryProvider = DoubleCheck.provider(ConfigRepository_Factory.create(
      provideConfigManagerProvider = DoubleCheck.provider(
        ConfigurationModule_ProvideConfigManagerFactory.create(
          provideResourcesProvider = SingleCheck.provider(
            AndroidModule_ProvideResourcesFactory.create(
              androidModuleParam, applicationProvider
            )
          )
        )
      )
    ));
    // Needs the context and the config repository, so it must follow both statements above.
    // SingleCheck keeps one informer binding, and many repositories, view models, the service's
    // transaction repositories and LaunchActivity read it.
    this.provideInformerBindingProvider =
        SingleCheck.provider(
            InformerModule_ProvideInformerBindingFactory.create(
                provideContextProvider,
                configRepositoryProvider
            )
        );
    // Must follow the informer binding, which it reads. SingleCheck means the shim, the view
    // models and the create-work-order handler all see one WorkorderRepository.
    this.workorderRepositoryProvider = SingleCheck.provider(
            WorkorderRepository_Factory.create(
                provideContextProvider, provideInformerBindingProvider
            )
        );
    // The catalog database provider is first assigned here: the innermost expression sets it, the
    // next sets the balance DAO provider, and the outer SingleCheck becomes the balance
    // repository. Every other catalog DAO statement reads that database field, so they must all
    // stay below this one.
    this.balanceRepositoryProvider = SingleCheck.provider(
            BalanceRepository_Factory.create(
              providesBalanceDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
                RoomModule_ProvidesBalanceDao$app_1_0_12_releaseFactory.create(
                  provideCatalogDB$app_1_0_12_releaseProvider = DoubleCheck.provider(
                    RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory.create(
                      provideContextProvider
                    )
                  )
                )
              )
            )
        );
    // Needs only the context. DocumentRepository, just below, reads it.
    this.sharedPreferencesRepositoryProvider =
        SingleCheck.provider(SharedPreferencesRepository_Factory.create(provideContextProvider));

    // Has no inputs. It must still come before DocumentRepository, which reads this field.
    this.provideAttachDocumentBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory.create());

    // Reads four fields that must already be set: the informer binding, shared preferences, the
    // attach-document business case and the config repository. SingleCheck shares the result with
    // the shim and the WODetail, CreateQuickReport and Drawing view models.
    this.documentRepositoryProvider = SingleCheck.provider(
            DocumentRepository_Factory.create(
                provideInformerBindingProvider,
              sharedPreferencesRepositoryProvider, provideAttachDocumentBusinessCaseProvider,
              configRepositoryProvider
            )
        );
    // The local variable keeps the bare factory so the same object can go both into
    // woArtifactRepositoryProvider and into InformerShimImpl_Factory. The DAO and LocalDb
    // providers set inline here are DoubleCheck-cached, but the repository itself is rebuilt on
    // each get().
    WoArtifactRepository_Factory woArtifactRepositoryFactory = WoArtifactRepository_Factory.create(
        providesWoArtifactDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
                RoomModule_ProvidesWoArtifactDao$app_1_0_12_releaseFactory.create(
                        provideLocalDb$app_1_0_12_releaseProvider = DoubleCheck.provider(
                                RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory.create(
                                        provideContextProvider
                                )
                        )
                )

        )
    );
    // The service subcomponent's create-work-order handler reads this field, so it must hold the
    // factory before any IWMService is injected.
    this.woArtifactRepositoryProvider = woArtifactRepositoryFactory;
    // Assigns informerShimImplProvider inline, built from the workorder, balance, document and
    // artifact repository providers above, so this statement must follow them. The outer
    // SingleCheck makes getInformerShim return the first shim even though the impl factory is
    // unscoped.
    this.provideInformerShimProvider =
        SingleCheck.provider(
            InformerModule_ProvideInformerShimFactory.create(
                informerShimImplProvider =
                    InformerShimImpl_Factory.create(
                      this.workorderRepositoryProvider,
                      balanceRepositoryProvider,
                      documentRepositoryProvider,
                      woArtifactRepositoryFactory
                    )
            )
        );

    // Sets the InMemoryDb provider inline. The failure-report, work-log and assignment DAO
    // statements below reuse that field, so this one must come first among them.
    this.providesWoCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory.create(
              provideInMemoryDb$app_1_0_12_releaseProvider = DoubleCheck.provider(
                    RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory.create(
                        provideContextProvider
                    )
              )

            )
    );
    // Reuses the in-memory database assigned just above instead of opening another.
    this.providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
        RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory.create(
            provideInMemoryDb$app_1_0_12_releaseProvider
        )
    );

    // Same in-memory database. FetchWoHistoryCommandResponseHandler takes this DAO together with
    // the other three command-response DAOs.
    this.providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory.create(
              provideInMemoryDb$app_1_0_12_releaseProvider
            )
    );

    // Last of the four in-memory DAOs; all of them share the one DoubleCheck InMemoryDb.
    this.providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory.create(
              provideInMemoryDb$app_1_0_12_releaseProvider
            )
    );

    // Back on the catalog database. This DAO and the ALN and numeric-domain DAOs after it are
    // assigned before initialize2 runs; their repositories are built in initialize2.
    this.providesFailureListDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory.create(
              provideCatalogDB$app_1_0_12_releaseProvider
            )
    );

    // Catalog DAO. The ALN domain repository built from it in initialize2 feeds
    // AssetDowntimeViewModel.
    this.providesALNDomainDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesALNDomainDao$app_1_0_12_releaseFactory.create(
              provideCatalogDB$app_1_0_12_releaseProvider
            )
    );

    // Catalog DAO. NumericDomainRepo, built from it in initialize2, is read only by
    // CreateServiceRequestViewModel.
    this.providesNumericDomainDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory.create(
              provideCatalogDB$app_1_0_12_releaseProvider
            )
    );

  }
  // SingleCheck over the ALN domain DAO; only AssetDowntimeViewModel reads it.
  private Provider<ALNDomainRepository> aLNDomainRepositoryProvider;

  // Unscoped over the context and the informer binding; AboutFragmentViewModel reads it.
  private Provider<AboutFragmentRepository> aboutFragmentRepositoryProvider;

  // Unscoped. It combines the informer binding, the about repository and the catalog info
  // repository.
  private Provider<AboutFragmentViewModel> aboutFragmentViewModelProvider;

  // Unscoped. It reads the informer binding, string resources, the add-labor business case, tasks
  // and config.
  private Provider<AddLaborViewModel> addLaborViewModelProvider;

  // Unscoped, with nine inputs, among them the storeroom, item, balance and asset repositories.
  private Provider<AddMaterialViewModel> addMaterialViewModelProvider;

  // Unscoped. It takes the config manager directly rather than the config repository.
  private Provider<AddWorkLogViewModel> addWorkLogViewModelProvider;

  // The view model behind the two asset-downtime fragments. It is built from the informer binding,
  // string resources and the ALN domain repository.
  private Provider<AssetDowntimeViewModel> assetDowntimeViewModelProvider;

  // SingleCheck over the asset DAO, shared by the AddMaterial, Asset, CreateWo, CreateQuickReport,
  // CreateServiceRequest and ChangeAsset view models.
  private Provider<AssetRepository> assetRepositoryProvider;

  // Unscoped; its only input is the asset repository.
  private Provider<AssetViewModel> assetViewModelProvider;

  // SingleCheck over the two all-auth-groups DAOs; only StoreroomViewModel reads it.
  private Provider<AuthGroupsRepository> authGroupsRepositoryProvider;

  // SingleCheck with no inputs; only AvailableWorkDetailViewModel reads it.
  private Provider<AvailableWorkBusinessCase> availableWorkBusinessCaseProvider;

  // Unscoped. It takes the command-response repository, the available-work business case and
  // string resources.
  private Provider<AvailableWorkDetailViewModel> availableWorkDetailViewModelProvider;

  // Unscoped. It takes the command-response repository, string resources and config.
  private Provider<AvailableWorkViewModel> availableWorkViewModelProvider;

  // Unscoped; its only input is the balance repository.
  private Provider<BalanceViewModel> balanceViewModelProvider;

  // Unscoped. It receives every catalog DAO plus the informer binding and string resources.
  private Provider<CatalogInfoRepository> catalogInfoRepositoryProvider;

  // Unscoped. It takes the asset repository, the shared change business case, the informer binding
  // and config.
  private Provider<ChangeAssetViewModel> changeAssetViewModelProvider;

  // Unscoped. It takes the location repository, the shared change business case, the informer
  // binding and config.
  private Provider<ChangeLocationViewModel> changeLocationViewModelProvider;

  // Unscoped. It takes string resources, the informer binding and the priority repository.
  private Provider<ChangePriorityViewModel> changePriorityViewModelProvider;

  // Unscoped. It takes string resources, config and the informer binding.
  private Provider<ChangeStatusViewModel> changeStatusViewModelProvider;

  // DoubleCheck, assigned in initialize within the same statement as the config manager and
  // Resources. Most view models, several business cases and the informer binding read it.
  private Provider<ConfigRepository> configRepositoryProvider;

  // Unscoped, built from ten providers that initialize and initialize2 must both have set.
  private Provider<CreateQuickReportViewModel> createQuickReportViewModelProvider;

  // Unscoped. It is the only reader of the numeric-domain repository.
  private Provider<CreateServiceRequestViewModel> createServiceRequestViewModelProvider;

  // Unscoped. It reads the location and asset repositories, the workorder repository, the informer
  // binding, the CreateWo business case, config and string resources.
  private Provider<CreateWoViewModel> createWoViewModelProvider;

  // Unscoped. It takes the max-vars repository and Resources.
  private Provider<DetailViewModel> detailViewModelProvider;

  // Unscoped over the context; only WOListViewModel reads it.
  private Provider<DeviceLocationRepository> deviceLocationRepositoryProvider;

  // SingleCheck, assigned in initialize. The informer shim and three view models read the same
  // DocumentRepository.
  private Provider<DocumentRepository> documentRepositoryProvider;

  // Unscoped. It takes config and the document repository.
  private Provider<DrawingViewModel> drawingViewModelProvider;

  // SingleCheck over the failure-list DAO, shared by three view models.
  private Provider<FailureListRepository> failureListRepositoryProvider;

  // Unscoped. It takes string resources, the workorder repository, the failure-list repository and
  // the informer binding.
  private Provider<FailureListViewModel> failureListViewModelProvider;

  // SingleCheck over the item DAO, shared by AddMaterialViewModel and StoreroomItemViewModel.
  private Provider<ItemRepository> itemRepositoryProvider;

  // Second half of setup: the remaining catalog DAOs, then repositories, business cases,
  // view-model providers, and finally the view-model map and ViewModelFactory. Each view-model
  // provider must come after every repository it takes. The map must come after all view-model
  // providers, because it captures the field values as they are at that moment.
  private void initialize2(final AndroidModule androidModuleParam,
      final Application applicationParam) {
    // This block reads the catalog database provider assigned in initialize. Each DAO here is
    // DoubleCheck-cached, so one instance serves the repositories, CatalogInfoRepository and the
    // service's handlers alike.
    this.providesAssetDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesAssetDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    // The location DAO is needed both by the command-response repository later in this method and
    // by two service handlers.
    this.providesLocationDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesLocationDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    // No repository is built over this DAO; only CatalogInfoRepository and the inventory handler
    // read it.
    this.providesInventoryDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesInventoryDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesItemDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesItemDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesAllLocAuthGroupsDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesAllSiteAuthGroupsDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesLocAuthDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesLocAuthDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesMaxVarsDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesMaxVarsDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesPersonDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesPersonDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesSiteAuthDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesSiteAuthDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    // Like inventory, this DAO has no repository. CatalogInfoRepository and the spare-part handler
    // are its readers.
    this.providesSparePartDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesSparePartDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    this.providesStoreroomDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesStoreroomDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    // Last catalog DAO. After this statement, every catalog DAO field CatalogInfoRepository needs
    // has been assigned.
    this.providesSynDomainDao$app_1_0_12_releaseProvider = DoubleCheck.provider(RoomModule_ProvidesSynDomainDao$app_1_0_12_releaseFactory.create(provideCatalogDB$app_1_0_12_releaseProvider));
    // Unscoped, so each WOListViewModel gets its own DeviceLocationRepository.
    this.deviceLocationRepositoryProvider = DeviceLocationRepository_Factory.create(provideContextProvider);
    // Reads five providers that must all be set: the informer binding, config and workorder
    // repository from initialize, the device location repository just above, and shared
    // preferences.
    this.wOListViewModelProvider = WOListViewModel_Factory.create(provideInformerBindingProvider, configRepositoryProvider, workorderRepositoryProvider, deviceLocationRepositoryProvider, sharedPreferencesRepositoryProvider);
    // Takes applicationProvider, which initialize assigned inline when building the context
    // provider.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationProvider, configRepositoryProvider, provideInformerBindingProvider);
    // Must precede the WODetail and Reassignment view models and SelectPersonViewModel, which read
    // this field.
    this.personRepositoryProvider = SingleCheck.provider(PersonRepository_Factory.create(providesPersonDao$app_1_0_12_releaseProvider));
    // Unscoped; only WODetailViewModel reads it.
    this.synonymDomainRepositoryProvider = SynonymDomainRepository_Factory.create(providesSynDomainDao$app_1_0_12_releaseProvider);
    // Unscoped wrapper over cached Resources. Reads written below as
    // DaggerAppComponent.this.stringResourceProvider use the same field as a bare name, since this
    // is an instance method of the outer class.
    this.stringResourceProvider = StringResourceProvider_Factory.create(provideResourcesProvider);
    // DoubleCheck over string resources and config, so it must follow the string resource provider
    // above.
    this.provideWoDetailBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideWoDetailBusinessCaseFactory.create(DaggerAppComponent.this.stringResourceProvider, configRepositoryProvider));
    // Reads the config manager that initialize set inside the config repository statement.
    this.priorityRepositoryProvider = DoubleCheck.provider(PriorityRepository_Factory.create(provideConfigManagerProvider));
    // Unscoped over the context; its only reader is the timer repository just below.
    this.prefsProvider = PrefsProvider_Factory.create(provideContextProvider);
    // Unscoped, so each view model that takes it gets its own TimerRepository.
    this.timerRepositoryProvider = TimerRepository_Factory.create(prefsProvider, provideInformerBindingProvider);
    // All eleven inputs must be set before this line. Five of them (person, synonym, WO-detail
    // business case, priority, timer) are assigned just above in this method.
    this.wODetailViewModelProvider = WODetailViewModel_Factory.create(workorderRepositoryProvider, documentRepositoryProvider, personRepositoryProvider, synonymDomainRepositoryProvider, provideWoDetailBusinessCaseProvider, provideAttachDocumentBusinessCaseProvider, configRepositoryProvider, provideInformerBindingProvider, priorityRepositoryProvider, DaggerAppComponent.this.stringResourceProvider, timerRepositoryProvider);
    // Mixes the in-memory command-response DAO from initialize with the catalog asset and location
    // DAOs from the top of this method. It therefore needs both halves, in that order.
    this.workOrderCommandResponseRepoProvider = SingleCheck.provider(WorkOrderCommandResponseRepo_Factory.create(provideInformerBindingProvider, providesWoCommandResponseDao$app_1_0_12_releaseProvider, providesAssetDao$app_1_0_12_releaseProvider, providesLocationDao$app_1_0_12_releaseProvider));
    // Reads the command-response repository just above, which is SingleCheck and shared with the
    // detail and history view models.
    this.availableWorkViewModelProvider = AvailableWorkViewModel_Factory.create(workOrderCommandResponseRepoProvider, DaggerAppComponent.this.stringResourceProvider, configRepositoryProvider);
    // Unscoped; it depends only on the workorder repository.
    this.navFragmentViewModelProvider = NavFragmentViewModel_Factory.create(workorderRepositoryProvider);
    // Must follow the person repository, which it reads.
    this.reassignmentViewModelProvider = ReassignmentViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, personRepositoryProvider, provideInformerBindingProvider, configRepositoryProvider);
    // SingleCheck with no inputs; AvailableWorkDetailViewModel is the only reader.
    this.availableWorkBusinessCaseProvider = SingleCheck.provider(AvailableWorkBusinessCase_Factory.create());
    // Reads the command-response repository, the business case above and string resources.
    this.availableWorkDetailViewModelProvider = AvailableWorkDetailViewModel_Factory.create(workOrderCommandResponseRepoProvider, availableWorkBusinessCaseProvider, DaggerAppComponent.this.stringResourceProvider);
    // Only input is the command-response repository.
    this.workHistoryListViewModelProvider = WorkHistoryListViewModel_Factory.create(workOrderCommandResponseRepoProvider);
    // Unscoped and built directly on the in-memory work-order DAO, not on the command-response
    // repository.
    this.woHistoryRepositoryProvider = WoHistoryRepository_Factory.create(providesWoCommandResponseDao$app_1_0_12_releaseProvider);
    // Must come after the history repository it reads.
    this.woHistoryDetailViewModelProvider = WoHistoryDetailViewModel_Factory.create(woHistoryRepositoryProvider);
    // Reads the config manager directly. Every other view model here that needs configuration
    // takes the config repository instead.
    this.addWorkLogViewModelProvider = AddWorkLogViewModel_Factory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider, provideConfigManagerProvider);
    // Reads the priority repository assigned earlier in this method.
    this.changePriorityViewModelProvider = ChangePriorityViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, provideInformerBindingProvider, priorityRepositoryProvider);
    // Takes string resources, config and the informer binding.
    this.changeStatusViewModelProvider = ChangeStatusViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, configRepositoryProvider, provideInformerBindingProvider);
    // SingleCheck over the failure-list DAO, shared by FailureListViewModel,
    // CreateQuickReportViewModel and QuickReportFailureReportViewModel.
    this.failureListRepositoryProvider = SingleCheck.provider(FailureListRepository_Factory.create(providesFailureListDao$app_1_0_12_releaseProvider));
    // Must follow the failure-list repository just above.
    this.failureListViewModelProvider = FailureListViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, workorderRepositoryProvider, failureListRepositoryProvider, provideInformerBindingProvider);
    // SingleCheck over the ALN domain DAO that initialize assigned.
    this.aLNDomainRepositoryProvider = SingleCheck.provider(ALNDomainRepository_Factory.create(providesALNDomainDao$app_1_0_12_releaseProvider));
    // Reads the ALN domain repository just above.
    this.assetDowntimeViewModelProvider = AssetDowntimeViewModel_Factory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider, aLNDomainRepositoryProvider);
    // SingleCheck over the storeroom DAO, needed by AddMaterial and Storeroom view models.
    this.storeroomRepositoryProvider = SingleCheck.provider(StoreroomRepository_Factory.create(providesStoreroomDao$app_1_0_12_releaseProvider));
    // SingleCheck over the item DAO, needed by AddMaterial and StoreroomItem view models.
    this.itemRepositoryProvider = SingleCheck.provider(ItemRepository_Factory.create(providesItemDao$app_1_0_12_releaseProvider));
    // SingleCheck over the asset DAO, shared by six view models.
    this.assetRepositoryProvider = SingleCheck.provider(AssetRepository_Factory.create(providesAssetDao$app_1_0_12_releaseProvider));
    // Unscoped; each reader builds its own TaskRepository over the shared informer binding.
    this.taskRepositoryProvider = TaskRepository_Factory.create(provideInformerBindingProvider);
    // Nine inputs, all assigned before this point, including the balance repository from
    // initialize.
    this.addMaterialViewModelProvider = AddMaterialViewModel_Factory.create(workorderRepositoryProvider, provideInformerBindingProvider, provideResourcesProvider, storeroomRepositoryProvider, itemRepositoryProvider, balanceRepositoryProvider, assetRepositoryProvider, taskRepositoryProvider, configRepositoryProvider);
    // Takes two DAOs in a fixed order: all-loc-auth groups first, then all-site-auth groups.
    this.authGroupsRepositoryProvider = SingleCheck.provider(AuthGroupsRepository_Factory.create(providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider, providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider));
    // SingleCheck over the loc-auth DAO.
    this.locAuthRepositoryProvider = SingleCheck.provider(LocAuthRepository_Factory.create(providesLocAuthDao$app_1_0_12_releaseProvider));
    // SingleCheck over the site-auth DAO.
    this.siteAuthRepositoryProvider = SingleCheck.provider(SiteAuthRepository_Factory.create(providesSiteAuthDao$app_1_0_12_releaseProvider));
    // Needs the three auth repositories just above, so it must follow them.
    this.storeroomViewModelProvider = StoreroomViewModel_Factory.create(storeroomRepositoryProvider, authGroupsRepositoryProvider, locAuthRepositoryProvider, siteAuthRepositoryProvider, provideInformerBindingProvider);
    // The only view model here that takes the context provider as well as Resources.
    this.storeroomItemViewModelProvider = StoreroomItemViewModel_Factory.create(itemRepositoryProvider, provideInformerBindingProvider, provideResourcesProvider, provideContextProvider);
    // Only input is the balance repository from initialize.
    this.balanceViewModelProvider = BalanceViewModel_Factory.create(balanceRepositoryProvider);
    // Only input is the asset repository.
    this.assetViewModelProvider = AssetViewModel_Factory.create(assetRepositoryProvider);
    // SingleCheck over the max-vars DAO.
    this.maxVarsRepositoryProvider = SingleCheck.provider(MaxVarsRepository_Factory.create(providesMaxVarsDao$app_1_0_12_releaseProvider));
    // Reads the max-vars repository just above and Resources.
    this.detailViewModelProvider = DetailViewModel_Factory.create(maxVarsRepositoryProvider, provideResourcesProvider);
    // DoubleCheck over the informer binding and string resources.
    this.provideAddLaborBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideAddLaborBusinessCaseFactory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider));
    // Must follow the add-labor business case and the task repository, both assigned above.
    this.addLaborViewModelProvider = AddLaborViewModel_Factory.create(provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider, provideAddLaborBusinessCaseProvider, taskRepositoryProvider, configRepositoryProvider);
    // Reads the person repository and config.
    this.selectPersonViewModelProvider = SelectPersonViewModel_Factory.create(personRepositoryProvider, configRepositoryProvider);
    // Reads config and the workorder repository.
    this.selectTaskViewModelProvider = SelectTaskViewModel_Factory.create(configRepositoryProvider, workorderRepositoryProvider);
    // Unscoped, unlike the asset repository, so the four view models that read it each get a new
    // LocationRepository.
    this.locationRepositoryProvider = LocationRepository_Factory.create(providesLocationDao$app_1_0_12_releaseProvider);
    // DoubleCheck, so every CreateWoViewModel shares one CreateWoBusinessCase.
    this.provideCreateWoBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideCreateWoBusinessCaseFactory.create(configRepositoryProvider, DaggerAppComponent.this.stringResourceProvider));
    // Must follow the location repository and the CreateWo business case, both assigned just
    // above.
    this.createWoViewModelProvider = CreateWoViewModel_Factory.create(locationRepositoryProvider, assetRepositoryProvider, workorderRepositoryProvider, provideInformerBindingProvider, provideCreateWoBusinessCaseProvider, configRepositoryProvider, DaggerAppComponent.this.stringResourceProvider);
    // DoubleCheck over config and string resources.
    this.provideCreateQuickReportBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory.create(configRepositoryProvider, DaggerAppComponent.this.stringResourceProvider));
    // Ten inputs, spanning both setup halves: the document repository and attach-document case
    // from initialize, and the location, asset and failure-list repositories from this method.
    this.createQuickReportViewModelProvider = CreateQuickReportViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, locationRepositoryProvider, documentRepositoryProvider, assetRepositoryProvider, workorderRepositoryProvider, provideInformerBindingProvider, provideCreateQuickReportBusinessCaseProvider, provideAttachDocumentBusinessCaseProvider, configRepositoryProvider, failureListRepositoryProvider);
    // DoubleCheck; its only input is string resources.
    this.provideTimerBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideTimerBusinessCaseFactory.create(DaggerAppComponent.this.stringResourceProvider));
    // Must follow the timer business case above; it also reads the unscoped timer and task
    // repositories.
    this.laborTimerViewModelProvider = LaborTimerViewModel_Factory.create(timerRepositoryProvider, DaggerAppComponent.this.stringResourceProvider, provideInformerBindingProvider, provideTimerBusinessCaseProvider, workorderRepositoryProvider, taskRepositoryProvider);
    // Reads string resources and the failure-list repository.
    this.quickReportFailureReportViewModelProvider = QuickReportFailureReportViewModel_Factory.create(DaggerAppComponent.this.stringResourceProvider, failureListRepositoryProvider);
    // SingleCheck over the numeric-domain DAO that initialize assigned.
    this.numericDomainRepoProvider = SingleCheck.provider(NumericDomainRepo_Factory.create(providesNumericDomainDao$app_1_0_12_releaseProvider));
    // Must follow the numeric-domain repository just above.
    this.createServiceRequestViewModelProvider = CreateServiceRequestViewModel_Factory.create(locationRepositoryProvider, assetRepositoryProvider, provideInformerBindingProvider, numericDomainRepoProvider, workorderRepositoryProvider, DaggerAppComponent.this.stringResourceProvider);
    // Unscoped over the context and the informer binding.
    this.aboutFragmentRepositoryProvider = AboutFragmentRepository_Factory.create(provideContextProvider, provideInformerBindingProvider);
    // Receives the 17 catalog DAO providers, then the informer binding and string resources.
    // Unscoped, so each AboutFragmentViewModel gets its own CatalogInfoRepository over the shared
    // DAOs.
    this.catalogInfoRepositoryProvider = CatalogInfoRepository_Factory.create(providesAssetDao$app_1_0_12_releaseProvider, providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider, providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider, providesBalanceDao$app_1_0_12_releaseProvider, providesFailureListDao$app_1_0_12_releaseProvider, providesALNDomainDao$app_1_0_12_releaseProvider, providesInventoryDao$app_1_0_12_releaseProvider, providesItemDao$app_1_0_12_releaseProvider, providesLocationDao$app_1_0_12_releaseProvider, providesLocAuthDao$app_1_0_12_releaseProvider, providesMaxVarsDao$app_1_0_12_releaseProvider, providesPersonDao$app_1_0_12_releaseProvider, providesSiteAuthDao$app_1_0_12_releaseProvider, providesNumericDomainDao$app_1_0_12_releaseProvider, providesSparePartDao$app_1_0_12_releaseProvider, providesStoreroomDao$app_1_0_12_releaseProvider, providesSynDomainDao$app_1_0_12_releaseProvider, provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider);
    // Must follow the about and catalog info repositories just above.
    this.aboutFragmentViewModelProvider = AboutFragmentViewModel_Factory.create(provideInformerBindingProvider, aboutFragmentRepositoryProvider, catalogInfoRepositoryProvider);
    // Takes shared preferences from initialize, plus the informer binding and string resources.
    this.loginViewModelProvider = LoginViewModel_Factory.create(sharedPreferencesRepositoryProvider, provideInformerBindingProvider, DaggerAppComponent.this.stringResourceProvider);
    // DoubleCheck over string resources. One instance serves both view models below.
    this.provideWoChangeLocAssetBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory.create(DaggerAppComponent.this.stringResourceProvider));
    // Shares the change business case with ChangeLocationViewModel.
    this.changeAssetViewModelProvider = ChangeAssetViewModel_Factory.create(assetRepositoryProvider, provideWoChangeLocAssetBusinessCaseProvider, provideInformerBindingProvider, configRepositoryProvider);
    // Shares the change business case with ChangeAssetViewModel and reads the unscoped location
    // repository.
    this.changeLocationViewModelProvider = ChangeLocationViewModel_Factory.create(locationRepositoryProvider, provideWoChangeLocAssetBusinessCaseProvider, provideInformerBindingProvider, configRepositoryProvider);
    // Only input is config.
    this.scannerViewModelProvider = ScannerViewModel_Factory.create(configRepositoryProvider);
    // Takes config and the document repository.
    this.drawingViewModelProvider = DrawingViewModel_Factory.create(configRepositoryProvider, documentRepositoryProvider);
    // Maps each view-model class to its provider, and builder(34) sizes the map for the 34 entries
    // that follow; keep that number in step when adding one. Worked case: a lookup for
    // ScannerViewModel.class finds scannerViewModelProvider, whose get() builds a ScannerViewModel
    // from configRepositoryProvider. The raw casts let any provider be filed under any key, so a
    // mismatch only shows when that view model is requested.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(34).put(WOListViewModel.class, (Provider) wOListViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(WODetailViewModel.class, (Provider) wODetailViewModelProvider).put(AvailableWorkViewModel.class, (Provider) availableWorkViewModelProvider).put(NavFragmentViewModel.class, (Provider) navFragmentViewModelProvider).put(ReassignmentViewModel.class, (Provider) reassignmentViewModelProvider).put(AvailableWorkDetailViewModel.class, (Provider) availableWorkDetailViewModelProvider).put(WorkHistoryListViewModel.class, (Provider) workHistoryListViewModelProvider).put(WoHistoryDetailViewModel.class, (Provider) woHistoryDetailViewModelProvider).put(AddWorkLogViewModel.class, (Provider) addWorkLogViewModelProvider).put(ChangePriorityViewModel.class, (Provider) changePriorityViewModelProvider).put(ChangeStatusViewModel.class, (Provider) changeStatusViewModelProvider).put(FailureListViewModel.class, (Provider) failureListViewModelProvider).put(AssetDowntimeViewModel.class, (Provider) assetDowntimeViewModelProvider).put(AddMaterialViewModel.class, (Provider) addMaterialViewModelProvider).put(StoreroomViewModel.class, (Provider) storeroomViewModelProvider).put(StoreroomItemViewModel.class, (Provider) storeroomItemViewModelProvider).put(BalanceViewModel.class, (Provider) balanceViewModelProvider).put(AssetViewModel.class, (Provider) assetViewModelProvider).put(DetailViewModel.class, (Provider) detailViewModelProvider).put(AddLaborViewModel.class, (Provider) addLaborViewModelProvider).put(SelectPersonViewModel.class, (Provider) selectPersonViewModelProvider).put(SelectTaskViewModel.class, (Provider) selectTaskViewModelProvider).put(CreateWoViewModel.class, (Provider) createWoViewModelProvider).put(CreateQuickReportViewModel.class, (Provider) createQuickReportViewModelProvider).put(LaborTimerViewModel.class, (Provider) laborTimerViewModelProvider).put(QuickReportFailureReportViewModel.class, (Provider) quickReportFailureReportViewModelProvider).put(CreateServiceRequestViewModel.class, (Provider) createServiceRequestViewModelProvider).put(AboutFragmentViewModel.class, (Provider) aboutFragmentViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ChangeAssetViewModel.class, (Provider) changeAssetViewModelProvider).put(ChangeLocationViewModel.class, (Provider) changeLocationViewModelProvider).put(ScannerViewModel.class, (Provider) scannerViewModelProvider).put(DrawingViewModel.class, (Provider) drawingViewModelProvider).build();
    // DoubleCheck makes every get() after the first return the same ViewModelFactory. Every
    // screen, including the fragments that inject two fields, shares it, and the map above is
    // handed to it once.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }


  // Gives the application a DispatchingAndroidInjector over the class-keyed factory map. The
  // activities, fragments, dialogs and the service in that map are injected through it.
  @Override
  public void inject(InformerDaggerApplication application) {
    injectInformerDaggerApplication(application);
  }

  // SingleCheck caches the first shim, so repeated calls return that instance.
  @Override
  public InformerShim getInformerShim() {
    return provideInformerShimProvider.get();
  }

  // Builds the dispatching injector at call time, so every subcomponent factory provider must
  // already be set; the constructor guarantees this before the component is handed out.
  private InformerDaggerApplication injectInformerDaggerApplication(InformerDaggerApplication application) {
    InformerDaggerApplication_MembersInjector.injectDispatchingAndroidInjector(application,
        getDispatchingAndroidInjectorOfObject());
    return application;
  }

  // Called by the dispatching injector with the fragment being injected. The null check rejects a
  // missing fragment before a subcomponent is built.
  private final class CreateSrSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent create(CreateSrSelectLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateSrSelectLocationFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless: the constructor ignores its fragment, and inject works only on the instance passed
  // to it.
  private final class CreateSrSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent {
    private CreateSrSelectLocationFragmentSubcomponentImpl(CreateSrSelectLocationFragment fragment) {


    }

    @Override
    public void inject(CreateSrSelectLocationFragment fragment) {
      injectCreateSrSelectLocationFragment(fragment);
    }

    /**
     * Sets two fields: the one reached through AbstractSelectLocationFragment's injector, then
     * this fragment's own mViewModelFactory. Both get() calls return the same ViewModelFactory
     * because that provider is DoubleCheck-cached.
     */
    private CreateSrSelectLocationFragment injectCreateSrSelectLocationFragment(CreateSrSelectLocationFragment instance) {
      AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      CreateSrSelectLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the subcomponent for the work-order location picker after rejecting a null fragment.
  private final class CreateWoSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent create(CreateWoSelectLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateWoSelectLocationFragmentSubcomponentImpl(fragment);
    }
  }

  // Keeps no reference to the fragment; all work happens in inject.
  private final class CreateWoSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent {
    private CreateWoSelectLocationFragmentSubcomponentImpl(CreateWoSelectLocationFragment fragment) {


    }

    @Override
    public void inject(CreateWoSelectLocationFragment fragment) {
      injectCreateWoSelectLocationFragment(fragment);
    }

    /**
     * Writes the select-location base field and mViewModelFactory, in that order, with the same
     * shared factory. Dropping either call would leave that field null in the fragment.
     */
    private CreateWoSelectLocationFragment injectCreateWoSelectLocationFragment(CreateWoSelectLocationFragment instance) {
      AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      CreateWoSelectLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the service-request site picker's subcomponent.
  private final class CreateSrSelectSiteFragmentSubcomponentFactory implements UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent create(CreateSrSelectSiteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateSrSelectSiteFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent; the constructor argument is unused.
  private final class CreateSrSelectSiteFragmentSubcomponentImpl implements UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent {
    private CreateSrSelectSiteFragmentSubcomponentImpl(CreateSrSelectSiteFragment fragment) {


    }

    @Override
    public void inject(CreateSrSelectSiteFragment fragment) {
      injectCreateSrSelectSiteFragment(fragment);
    }

    /**
     * Unlike the location and asset pickers, the site picker sets only its own mViewModelFactory;
     * no base-class injector is called.
     */
    private CreateSrSelectSiteFragment injectCreateSrSelectSiteFragment(CreateSrSelectSiteFragment instance) {
      CreateSrSelectSiteFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the work-order site picker's subcomponent.
  private final class CreateWoSelectSiteFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent create(CreateWoSelectSiteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateWoSelectSiteFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing from construction reaches inject.
  private final class CreateWoSelectSiteFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent {
    private CreateWoSelectSiteFragmentSubcomponentImpl(CreateWoSelectSiteFragment fragment) {


    }

    @Override
    public void inject(CreateWoSelectSiteFragment fragment) {
      injectCreateWoSelectSiteFragment(fragment);
    }

    /**
     * Single field, matching the other site picker.
     */
    private CreateWoSelectSiteFragment injectCreateWoSelectSiteFragment(CreateWoSelectSiteFragment instance) {
      CreateWoSelectSiteFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the priority picker's subcomponent once the fragment is known to be non-null.
  private final class CreateSrSelectPriorityFragmentSubcomponentFactory implements UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent create(CreateSrSelectPriorityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateSrSelectPriorityFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for CreateSrSelectPriorityFragment.
  private final class CreateSrSelectPriorityFragmentSubcomponentImpl implements UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent {
    private CreateSrSelectPriorityFragmentSubcomponentImpl(CreateSrSelectPriorityFragment fragment) {


    }

    @Override
    public void inject(CreateSrSelectPriorityFragment fragment) {
      injectCreateSrSelectPriorityFragment(fragment);
    }

    /**
     * Reads viewModelFactoryProvider when inject runs, not when the subcomponent was made.
     */
    private CreateSrSelectPriorityFragment injectCreateSrSelectPriorityFragment(CreateSrSelectPriorityFragment instance) {
      CreateSrSelectPriorityFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the work-order list barcode fragment's subcomponent.
  private final class WoListBarcodeCaptureFragmentSubcomponentFactory implements UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent create(WoListBarcodeCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoListBarcodeCaptureFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the passed fragment is ignored.
  private final class WoListBarcodeCaptureFragmentSubcomponentImpl implements UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent {
    private WoListBarcodeCaptureFragmentSubcomponentImpl(WoListBarcodeCaptureFragment fragment) {


    }

    @Override
    public void inject(WoListBarcodeCaptureFragment fragment) {
      injectWoListBarcodeCaptureFragment(fragment);
    }

    /**
     * Sets mViewModelFactory through a cast to ViewModelProvider.Factory, the type the members
     * injector takes.
     */
    private WoListBarcodeCaptureFragment injectWoListBarcodeCaptureFragment(WoListBarcodeCaptureFragment instance) {
      WoListBarcodeCaptureFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the available-work barcode fragment's subcomponent.
  private final class AvailableWorkBarcodeCaptureFragmentSubcomponentFactory implements UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent create(AvailableWorkBarcodeCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailableWorkBarcodeCaptureFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the constructor body is empty.
  private final class AvailableWorkBarcodeCaptureFragmentSubcomponentImpl implements UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent {
    private AvailableWorkBarcodeCaptureFragmentSubcomponentImpl(AvailableWorkBarcodeCaptureFragment fragment) {


    }

    @Override
    public void inject(AvailableWorkBarcodeCaptureFragment fragment) {
      injectAvailableWorkBarcodeCaptureFragment(fragment);
    }

    /**
     * One field, the shared view-model factory.
     */
    private AvailableWorkBarcodeCaptureFragment injectAvailableWorkBarcodeCaptureFragment(AvailableWorkBarcodeCaptureFragment instance) {
      AvailableWorkBarcodeCaptureFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the person barcode fragment's subcomponent.
  private final class SelectPersonBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent create(SelectPersonBarcodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectPersonBarcodeFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for SelectPersonBarcodeFragment.
  private final class SelectPersonBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent {
    private SelectPersonBarcodeFragmentSubcomponentImpl(SelectPersonBarcodeFragment fragment) {


    }

    @Override
    public void inject(SelectPersonBarcodeFragment fragment) {
      injectSelectPersonBarcodeFragment(fragment);
    }

    /**
     * Sets mViewModelFactory; SelectPersonViewModel is among the classes the factory's map can
     * supply.
     */
    private SelectPersonBarcodeFragment injectSelectPersonBarcodeFragment(SelectPersonBarcodeFragment instance) {
      SelectPersonBarcodeFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the reassignment barcode fragment's subcomponent.
  private final class ReassignmentBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent create(ReassignmentBarcodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReassignmentBarcodeFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; holds nothing from the fragment.
  private final class ReassignmentBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent {
    private ReassignmentBarcodeFragmentSubcomponentImpl(ReassignmentBarcodeFragment fragment) {


    }

    @Override
    public void inject(ReassignmentBarcodeFragment fragment) {
      injectReassignmentBarcodeFragment(fragment);
    }

    /**
     * Sets mViewModelFactory from the shared provider.
     */
    private ReassignmentBarcodeFragment injectReassignmentBarcodeFragment(ReassignmentBarcodeFragment instance) {
      ReassignmentBarcodeFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the change-asset fragment's subcomponent.
  private final class ChangeAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent create(ChangeAssetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeAssetFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for ChangeAssetFragment.
  private final class ChangeAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent {
    private ChangeAssetFragmentSubcomponentImpl(ChangeAssetFragment fragment) {


    }

    @Override
    public void inject(ChangeAssetFragment fragment) {
      injectChangeAssetFragment(fragment);
    }

    /**
     * Only one field is set here. ChangeAssetFragment is not routed through
     * AbstractSelectAssetFragment's injector, unlike the create-flow asset pickers.
     */
    private ChangeAssetFragment injectChangeAssetFragment(ChangeAssetFragment instance) {
      ChangeAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the change-location fragment's subcomponent.
  private final class ChangeLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent create(ChangeLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeLocationFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the argument is dropped.
  private final class ChangeLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent {
    private ChangeLocationFragmentSubcomponentImpl(ChangeLocationFragment fragment) {


    }

    @Override
    public void inject(ChangeLocationFragment fragment) {
      injectChangeLocationFragment(fragment);
    }

    /**
     * One field; no select-location base injector is called for this type.
     */
    private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment instance) {
      ChangeLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the ScannerViewModelBarcodeFragment subcomponent.
  private final class ScannerViewModelBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent create(ScannerViewModelBarcodeFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ScannerViewModelBarcodeFragmentSubcomponentImpl(fragment);
      }
  }

  // The constructor keeps nothing; inject reads the outer component's provider.
  private final class ScannerViewModelBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent {
      private ScannerViewModelBarcodeFragmentSubcomponentImpl(ScannerViewModelBarcodeFragment fragment) {
      }

      @Override
      public void inject(ScannerViewModelBarcodeFragment fragment) {
          injectScannerViewModelBarcodeFragment(fragment);
      }

      /**
       * Sets mViewModelFactory. ScannerViewModel is one of the map's keys, built from config
       * alone.
       */
      private ScannerViewModelBarcodeFragment injectScannerViewModelBarcodeFragment(ScannerViewModelBarcodeFragment instance) {
          ScannerViewModelBarcodeFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the service-request asset picker's subcomponent.
  private final class CreateSrSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent create(CreateSrSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateSrSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless subcomponent for CreateSrSelectAssetFragment.
  private final class CreateSrSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent {
      private CreateSrSelectAssetFragmentSubcomponentImpl(CreateSrSelectAssetFragment fragment) {
      }

      @Override
      public void inject(CreateSrSelectAssetFragment fragment) {
          injectCreateSrSelectAssetFragment(fragment);
      }

      /**
       * Writes the select-asset base field first, then the fragment's own mViewModelFactory; both
       * receive the one cached factory.
       */
      private CreateSrSelectAssetFragment injectCreateSrSelectAssetFragment(CreateSrSelectAssetFragment instance) {
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateSrSelectAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates a subcomponent for AbstractSelectLocationFragment when that exact class is injected.
  // Subclasses are matched by their own keys.
  private final class AbstractSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent create(AbstractSelectLocationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AbstractSelectLocationFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless; the fragment argument is not stored.
  private final class AbstractSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent {
      private AbstractSelectLocationFragmentSubcomponentImpl(AbstractSelectLocationFragment fragment) {
      }

      @Override
      public void inject(AbstractSelectLocationFragment fragment) {
          injectAbstractSelectLocationFragment(fragment);
      }

      /**
       * Sets only the base factory field. Subclass injections call this injector too, then add
       * their own field.
       */
      private AbstractSelectLocationFragment injectAbstractSelectLocationFragment(AbstractSelectLocationFragment instance) {
          AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates a subcomponent for the exact AbstractSelectAssetFragment class.
  private final class AbstractSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent create(AbstractSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AbstractSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless subcomponent.
  private final class AbstractSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent {
      private AbstractSelectAssetFragmentSubcomponentImpl(AbstractSelectAssetFragment fragment) {
      }

      @Override
      public void inject(AbstractSelectAssetFragment fragment) {
          injectAbstractSelectAssetFragment(fragment);
      }

      /**
       * Sets only the base factory field, the same call each concrete asset picker makes first.
       */
      private AbstractSelectAssetFragment injectAbstractSelectAssetFragment(AbstractSelectAssetFragment instance) {
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the work-order asset picker's subcomponent.
  private final class CreateWoSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent create(CreateWoSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateWoSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless; nothing is kept from construction.
  private final class CreateWoSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent {
      private CreateWoSelectAssetFragmentSubcomponentImpl(CreateWoSelectAssetFragment fragment) {
      }

      @Override
      public void inject(CreateWoSelectAssetFragment fragment) {
          injectCreateWoSelectAssetFragment(fragment);
      }

      /**
       * Two writes, base field then mViewModelFactory, both from the DoubleCheck provider, so they
       * hold the same object.
       */
      private CreateWoSelectAssetFragment injectCreateWoSelectAssetFragment(CreateWoSelectAssetFragment instance) {
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateWoSelectAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the catalogs about fragment's subcomponent.
  private final class AboutCatalogFragmentSubcomponentFactory implements UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent create(AboutCatalogFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AboutCatalogFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless subcomponent.
  private final class AboutCatalogFragmentSubcomponentImpl implements UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent {
      private AboutCatalogFragmentSubcomponentImpl(AboutCatalogFragment fragment) {
      }

      @Override
      public void inject(AboutCatalogFragment fragment) {
          injectAboutCatalogFragment(fragment);
      }

      /**
       * This fragment's field is injected through injectViewModelFactory rather than
       * injectMViewModelFactory.
       */
      private AboutCatalogFragment injectAboutCatalogFragment(AboutCatalogFragment instance) {
          AboutCatalogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the about-detail fragment's subcomponent.
  private final class AboutDetailFragmentSubcomponentFactory implements UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent create(AboutDetailFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AboutDetailFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless; ignores its argument.
  private final class AboutDetailFragmentSubcomponentImpl implements UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent {
      private AboutDetailFragmentSubcomponentImpl(AboutDetailFragment fragment) {
      }

      @Override
      public void inject(AboutDetailFragment fragment) {
          injectAboutDetailFragment(fragment);
      }

      /**
       * Sets the viewModelFactory field from the shared provider.
       */
      private AboutDetailFragment injectAboutDetailFragment(AboutDetailFragment instance) {
          AboutDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the quick-report site picker's subcomponent.
  private final class CreateQRSelectSiteFragmentSubcomponentFactory implements UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent create(CreateQRSelectSiteFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQRSelectSiteFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless subcomponent.
  private final class CreateQRSelectSiteFragmentSubcomponentImpl implements UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent {
      private CreateQRSelectSiteFragmentSubcomponentImpl(CreateQRSelectSiteFragment fragment) {
      }

      @Override
      public void inject(CreateQRSelectSiteFragment fragment) {
          injectCreateQRSelectSiteFragment(fragment);
      }

      /**
       * One field only, like the other site pickers.
       */
      private CreateQRSelectSiteFragment injectCreateQRSelectSiteFragment(CreateQRSelectSiteFragment instance) {
          CreateQRSelectSiteFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the quick-report location picker's subcomponent.
  private final class CreateQRSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent create(CreateQRSelectLocationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQRSelectLocationFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless; the fragment is not stored.
  private final class CreateQRSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent {
      private CreateQRSelectLocationFragmentSubcomponentImpl(CreateQRSelectLocationFragment fragment) {
      }

      @Override
      public void inject(CreateQRSelectLocationFragment fragment) {
          injectCreateQRSelectLocationFragment(fragment);
      }

      /**
       * Two fields: the select-location base one and its own, both set to the same factory.
       */
      private CreateQRSelectLocationFragment injectCreateQRSelectLocationFragment(CreateQRSelectLocationFragment instance) {
          AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateQRSelectLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the quick-report asset picker's subcomponent.
  private final class CreateQRSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent create(CreateQRSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQRSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless subcomponent.
  private final class CreateQRSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent {
      private CreateQRSelectAssetFragmentSubcomponentImpl(CreateQRSelectAssetFragment fragment) {
      }

      @Override
      public void inject(CreateQRSelectAssetFragment fragment) {
          injectCreateQRSelectAssetFragment(fragment);
      }

      /**
       * Base select-asset field first, then mViewModelFactory.
       */
      private CreateQRSelectAssetFragment injectCreateQRSelectAssetFragment(CreateQRSelectAssetFragment instance) {
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateQRSelectAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the quick report fragment's subcomponent.
  private final class CreateQuickReportFragmentSubcomponentFactory implements UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent create(CreateQuickReportFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQuickReportFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless; inject uses only its own argument.
  private final class CreateQuickReportFragmentSubcomponentImpl implements UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent {
      private CreateQuickReportFragmentSubcomponentImpl(CreateQuickReportFragment fragment) {
      }

      @Override
      public void inject(CreateQuickReportFragment fragment) {
          injectCreateQuickReportFragment(fragment);
      }

      /**
       * Sets mViewModelFactory, from which the fragment can reach CreateQuickReportViewModel
       * through the map.
       */
      private CreateQuickReportFragment injectCreateQuickReportFragment(CreateQuickReportFragment instance) {
          CreateQuickReportFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // Creates the attachments fragment's subcomponent.
  private final class QuickReportAttachmentsFragmentSubcomponentFactory implements UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent create(QuickReportAttachmentsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new QuickReportAttachmentsFragmentSubcomponentImpl(fragment);
      }
  }

  // Stateless subcomponent.
  private final class QuickReportAttachmentsFragmentSubcomponentImpl implements UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent {
      private QuickReportAttachmentsFragmentSubcomponentImpl(QuickReportAttachmentsFragment fragment) {
      }

      @Override
      public void inject(QuickReportAttachmentsFragment fragment) {
          injectQuickReportAttachmentsFragment(fragment);
      }

      /**
       * Single mViewModelFactory write.
       */
      private QuickReportAttachmentsFragment injectQuickReportAttachmentsFragment(QuickReportAttachmentsFragment instance) {
          QuickReportAttachmentsFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  // From here on, the subcomponents pass the provider's value without the
  // ViewModelProvider.Factory cast used above.
  private final class AddLaborFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent create(
        AddLaborFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddLaborFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the constructor ignores the fragment.
  private final class AddLaborFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent {
    private AddLaborFragmentSubcomponentImpl(AddLaborFragment fragment) {
    }

    /**
     * Sets viewModelFactory. The value comes from get() at inject time, so later injections see
     * the same cached factory.
     */
    private AddLaborFragment injectAddLaborFragment(AddLaborFragment instance) {
      AddLaborFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddLaborFragment fragment) {
      injectAddLaborFragment(fragment);
    }
  }

  // Creates the add-labor person picker's subcomponent.
  private final class AddLaborSelectPersonFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent create(
        AddLaborSelectPersonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddLaborSelectPersonFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class AddLaborSelectPersonFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent {
    private AddLaborSelectPersonFragmentSubcomponentImpl(AddLaborSelectPersonFragment fragment) {
    }

    /**
     * Sets viewModelFactory from the shared provider.
     */
    private AddLaborSelectPersonFragment injectAddLaborSelectPersonFragment(
        AddLaborSelectPersonFragment instance) {
      AddLaborSelectPersonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddLaborSelectPersonFragment fragment) {
      injectAddLaborSelectPersonFragment(fragment);
    }
  }

  // Creates the add-labor task picker's subcomponent.
  private final class AddLaborSelectTaskFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent create(
        AddLaborSelectTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddLaborSelectTaskFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; holds no fragment reference.
  private final class AddLaborSelectTaskFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent {
    private AddLaborSelectTaskFragmentSubcomponentImpl(AddLaborSelectTaskFragment fragment) {
    }

    /**
     * Sets viewModelFactory, through which SelectTaskViewModel is reachable.
     */
    private AddLaborSelectTaskFragment injectAddLaborSelectTaskFragment(
        AddLaborSelectTaskFragment instance) {
      AddLaborSelectTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddLaborSelectTaskFragment fragment) {
      injectAddLaborSelectTaskFragment(fragment);
    }
  }

  // Creates the labor timer fragment's subcomponent.
  private final class LaborTimerFragmentSubcomponentFactory implements UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent create(
        LaborTimerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaborTimerFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class LaborTimerFragmentSubcomponentImpl implements UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent {
    private LaborTimerFragmentSubcomponentImpl(LaborTimerFragment fragment) {
    }

    /**
     * Sets mViewModelFactory for LaborTimerFragment.
     */
    private LaborTimerFragment injectLaborTimerFragment(LaborTimerFragment instance) {
      LaborTimerFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LaborTimerFragment fragment) {
      injectLaborTimerFragment(fragment);
    }
  }

  // Creates the timer-start fragment's subcomponent.
  private final class LaborTimerStartFragmentSubcomponentFactory implements UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent create(
        LaborTimerStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaborTimerStartFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing from the constructor is kept.
  private final class LaborTimerStartFragmentSubcomponentImpl implements UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent {
    private LaborTimerStartFragmentSubcomponentImpl(LaborTimerStartFragment fragment) {
    }

    /**
     * Sets mViewModelFactory; the start and finish fragments get the same factory instance.
     */
    private LaborTimerStartFragment injectLaborTimerStartFragment(
        LaborTimerStartFragment instance) {
      LaborTimerStartFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LaborTimerStartFragment fragment) {
      injectLaborTimerStartFragment(fragment);
    }
  }

  // Creates the timer-finish fragment's subcomponent.
  private final class LaborTimerFinishFragmentSubcomponentFactory implements UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent create(
        LaborTimerFinishFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaborTimerFinishFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class LaborTimerFinishFragmentSubcomponentImpl implements UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent {
    private LaborTimerFinishFragmentSubcomponentImpl(LaborTimerFinishFragment fragment) {
    }

    /**
     * Sets mViewModelFactory from the shared provider.
     */
    private LaborTimerFinishFragment injectLaborTimerFinishFragment(
        LaborTimerFinishFragment instance) {
      LaborTimerFinishFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LaborTimerFinishFragment fragment) {
      injectLaborTimerFinishFragment(fragment);
    }
  }

  // Creates the drawing fragment's subcomponent.
  private final class DrawingFragmentSubcomponentFactory implements UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent create(
        DrawingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrawingFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the argument is dropped.
  private final class DrawingFragmentSubcomponentImpl implements UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent {
    private DrawingFragmentSubcomponentImpl(DrawingFragment fragment) {
    }

    /**
     * Sets viewModelFactory, from which DrawingViewModel can be obtained.
     */
    private DrawingFragment injectDrawingFragment(DrawingFragment instance) {
      DrawingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DrawingFragment fragment) {
      injectDrawingFragment(fragment);
    }
  }

  // Creates the asset status fragment's subcomponent.
  private final class ChangeAssetStatusFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent create(
        ChangeAssetStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeAssetStatusFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class ChangeAssetStatusFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent {
    private ChangeAssetStatusFragmentSubcomponentImpl(ChangeAssetStatusFragment fragment) {
    }

    /**
     * Uses AssetDowntimeFragment's members injector, not one for ChangeAssetStatusFragment, so
     * only the field declared there is set.
     */
    private ChangeAssetStatusFragment injectChangeAssetStatusFragment(
        ChangeAssetStatusFragment instance) {
      AssetDowntimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeAssetStatusFragment fragment) {
      injectChangeAssetStatusFragment(fragment);
    }
  }

  // Creates the report-downtime fragment's subcomponent.
  private final class ReportDowntimeFragmentSubcomponentFactory implements UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent create(
        ReportDowntimeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportDowntimeFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the fragment is not stored.
  private final class ReportDowntimeFragmentSubcomponentImpl implements UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent {
    private ReportDowntimeFragmentSubcomponentImpl(ReportDowntimeFragment fragment) {
    }

    /**
     * Same AssetDowntimeFragment injector as the asset status fragment; both types end up with one
     * factory field set.
     */
    private ReportDowntimeFragment injectReportDowntimeFragment(ReportDowntimeFragment instance) {
      AssetDowntimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportDowntimeFragment fragment) {
      injectReportDowntimeFragment(fragment);
    }
  }

  // Serves only CreateQuickReportFragment.ErrorDisplayDialog. The work-order dialog of the same
  // simple name has its own factory.
  private final class UIBM_CCQRED_ErrorDisplayDialogSubcomponentFactory implements UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent create(
        CreateQuickReportFragment.ErrorDisplayDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new UIBM_CCQRED_ErrorDisplayDialogSubcomponentImpl(dialog);
    }
  }

  // Stateless; the dialog argument is unused.
  private final class UIBM_CCQRED_ErrorDisplayDialogSubcomponentImpl implements UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent {
    private UIBM_CCQRED_ErrorDisplayDialogSubcomponentImpl(CreateQuickReportFragment.ErrorDisplayDialog dialog) {
    }

    /**
     * Uses the quick-report dialog's members injector; calling the work-order dialog's injector
     * here would not compile, since the types differ.
     */
    private CreateQuickReportFragment.ErrorDisplayDialog injectErrorDisplayDialog(
        CreateQuickReportFragment.ErrorDisplayDialog instance) {
      CreateQuickReportFragment_ErrorDisplayDialog_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CreateQuickReportFragment.ErrorDisplayDialog dialog) {
      injectErrorDisplayDialog(dialog);
    }
  }

  // Creates the labor error dialog's subcomponent.
  private final class LaborErrorDialogSubcomponentFactory implements UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent create(
        LaborErrorDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new LaborErrorDialogSubcomponentImpl(dialog);
    }
  }

  // Stateless subcomponent.
  private final class LaborErrorDialogSubcomponentImpl implements UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent {
    private LaborErrorDialogSubcomponentImpl(LaborErrorDialog dialog) {
    }

    /**
     * Sets mViewModelFactory on the dialog.
     */
    private LaborErrorDialog injectLaborErrorDialog(LaborErrorDialog instance) {
      LaborErrorDialog_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LaborErrorDialog dialog) {
      injectLaborErrorDialog(dialog);
    }
  }

  // Subcomponent for CreateWoFragment.ErrorDisplayDialog; its factory class appears further down.
  private final class UIBM_CED_ErrorDisplayDialogSubcomponentImpl implements UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent {
    private UIBM_CED_ErrorDisplayDialogSubcomponentImpl(CreateWoFragment.ErrorDisplayDialog dialog) {
    }

    /**
     * Uses the work-order dialog's members injector.
     */
    private CreateWoFragment.ErrorDisplayDialog injectErrorDisplayDialog(
        CreateWoFragment.ErrorDisplayDialog instance) {
      CreateWoFragment_ErrorDisplayDialog_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CreateWoFragment.ErrorDisplayDialog dialog) {
      injectErrorDisplayDialog(dialog);
    }
  }

  // Creates the quick-report failure fragment's subcomponent.
  private final class QuickReportFailureReportFragmentSubcomponentFactory implements UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent create(
        QuickReportFailureReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuickReportFailureReportFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; ignores the fragment.
  private final class QuickReportFailureReportFragmentSubcomponentImpl implements UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent {
    private QuickReportFailureReportFragmentSubcomponentImpl(QuickReportFailureReportFragment fragment) {
    }

    /**
     * Sets mViewModelFactory, through which QuickReportFailureReportViewModel can be obtained.
     */
    private QuickReportFailureReportFragment injectQuickReportFailureReportFragment(
        QuickReportFailureReportFragment instance) {
      QuickReportFailureReportFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuickReportFailureReportFragment fragment) {
      injectQuickReportFailureReportFragment(fragment);
    }
  }

  // Factory for the work-order ErrorDisplayDialog subcomponent defined above. The map entry keyed
  // by CreateWoFragment.ErrorDisplayDialog.class reaches it through
  // errorDisplayDialogSubcomponentFactoryProvider.
  private final class UIBM_CED_ErrorDisplayDialogSubcomponentFactory implements
      UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent create(
        CreateWoFragment.ErrorDisplayDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new UIBM_CED_ErrorDisplayDialogSubcomponentImpl(dialog);
    }
  }

  // Creates the service request fragment's subcomponent.
  private final class CreateServiceRequestFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent create(
        CreateServiceRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateServiceRequestFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class CreateServiceRequestFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent {
    private CreateServiceRequestFragmentSubcomponentImpl(CreateServiceRequestFragment fragment) {}

    @Override
    public void inject(CreateServiceRequestFragment fragment) {
      injectCreateServiceRequestFragment(fragment);
    }

    /**
     * Sets viewModelFactory from the shared provider.
     */
    private CreateServiceRequestFragment injectCreateServiceRequestFragment(
        CreateServiceRequestFragment instance) {
      CreateServiceRequestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the category bottom sheet's subcomponent after a null check on the sheet.
  private final class WoCategoryBottomSheetSubcomponentFactory implements
      UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent create(
        WoCategoryBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new WoCategoryBottomSheetSubcomponentImpl(sheet);
    }
  }

  // Stateless; the sheet is not kept.
  private final class WoCategoryBottomSheetSubcomponentImpl implements
      UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent {
    private WoCategoryBottomSheetSubcomponentImpl(WoCategoryBottomSheet sheet) {}

    @Override
    public void inject(WoCategoryBottomSheet sheet) {
      injectWoCategoryBottomSheet(sheet);
    }

    /**
     * Sets mViewModelFactory on the bottom sheet.
     */
    private WoCategoryBottomSheet injectWoCategoryBottomSheet(WoCategoryBottomSheet instance) {
      WoCategoryBottomSheet_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the sort-by bottom sheet's subcomponent.
  private final class WoSortByBottomSheetSubcomponentFactory implements
      UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent create(
        WoSortByBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new WoSortByBottomSheetSubcomponentImpl(sheet);
    }
  }

  // Stateless subcomponent.
  private final class WoSortByBottomSheetSubcomponentImpl implements
      UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent {
    private WoSortByBottomSheetSubcomponentImpl(WoSortByBottomSheet sheet) {}

    @Override
    public void inject(WoSortByBottomSheet sheet) {
      injectWoSortByBottomSheet(sheet);
    }

    /**
     * Sets mViewModelFactory from the shared provider.
     */
    private WoSortByBottomSheet injectWoSortByBottomSheet(WoSortByBottomSheet instance) {
      WoSortByBottomSheet_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the add-material nav fragment's subcomponent.
  private final class AddMaterialNavFragmentSubcomponentFactory implements
      UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent create(
        AddMaterialNavFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddMaterialNavFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing stored.
  private final class AddMaterialNavFragmentSubcomponentImpl implements
      UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent {
    private AddMaterialNavFragmentSubcomponentImpl(AddMaterialNavFragment fragment) {}

    @Override
    public void inject(AddMaterialNavFragment fragment) {
      injectAddMaterialNavFragment(fragment);
    }

    /**
     * Unlike the other add-material screens, uses AddMaterialNavFragment's own injector.
     */
    private AddMaterialNavFragment injectAddMaterialNavFragment(AddMaterialNavFragment instance) {
      AddMaterialNavFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the create-work-order fragment's subcomponent.
  private final class CreateWoFragmentSubcomponentFactory implements
      UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent create(
        CreateWoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateWoFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class CreateWoFragmentSubcomponentImpl implements
      UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent {
    private CreateWoFragmentSubcomponentImpl(CreateWoFragment fragment) {}

    @Override
    public void inject(CreateWoFragment fragment) {
      injectCreateWoFragment(fragment);
    }

    /**
     * Sets mViewModelFactory; CreateWoViewModel is reachable through the map.
     */
    private CreateWoFragment injectCreateWoFragment(CreateWoFragment instance) {
      CreateWoFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the add-material task fragment's subcomponent.
  private final class AddMaterialTaskFragmentSubcomponentFactory implements
      UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent create(
        AddMaterialTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddMaterialTaskFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; argument unused.
  private final class AddMaterialTaskFragmentSubcomponentImpl implements
      UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent {
    private AddMaterialTaskFragmentSubcomponentImpl(AddMaterialTaskFragment fragment) {}

    @Override
    public void inject(AddMaterialTaskFragment fragment) {
      injectAddMaterialTaskFragment(fragment);
    }

    /**
     * Uses AddMaterialBaseFragment's members injector, the same one the detail, asset, balance and
     * storeroom fragments use.
     */
    private AddMaterialTaskFragment injectAddMaterialTaskFragment(AddMaterialTaskFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the detail fragment's subcomponent.
  private final class DetailFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent create(
        DetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DetailFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class DetailFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent {
    private DetailFragmentSubcomponentImpl(DetailFragment fragment) {}

    @Override
    public void inject(DetailFragment fragment) {
      injectDetailFragment(fragment);
    }

    /**
     * Base-class injector only; DetailFragment has no separate field written here.
     */
    private DetailFragment injectDetailFragment(DetailFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the asset fragment's subcomponent.
  private final class AssetFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent create(
        AssetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AssetFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing from construction is kept.
  private final class AssetFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent {
    private AssetFragmentSubcomponentImpl(AssetFragment fragment) {}

    @Override
    public void inject(AssetFragment fragment) {
      injectAssetFragment(fragment);
    }

    /**
     * AddMaterialBaseFragment's injector sets the one factory field.
     */
    private AssetFragment injectAssetFragment(AssetFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the balance fragment's subcomponent.
  private final class BalanceFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent create(
        BalanceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BalanceFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class BalanceFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent {
    private BalanceFragmentSubcomponentImpl(BalanceFragment fragment) {}

    @Override
    public void inject(BalanceFragment fragment) {
      injectBalanceFragment(fragment);
    }

    /**
     * Same base-class injector as the other add-material fragments.
     */
    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the storeroom item fragment's subcomponent.
  private final class StoreroomItemFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent create(
        StoreroomItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreroomItemFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; ignores its argument.
  private final class StoreroomItemFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent {
    private StoreroomItemFragmentSubcomponentImpl(StoreroomItemFragment fragment) {}

    @Override
    public void inject(StoreroomItemFragment fragment) {
      injectStoreroomItemFragment(fragment);
    }

    /**
     * Base-class injector; StoreroomItemViewModel is reachable through the shared factory.
     */
    private StoreroomItemFragment injectStoreroomItemFragment(StoreroomItemFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the storeroom fragment's subcomponent.
  private final class StoreroomFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent create(
        StoreroomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreroomFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class StoreroomFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent {
    private StoreroomFragmentSubcomponentImpl(StoreroomFragment fragment) {}

    @Override
    public void inject(StoreroomFragment fragment) {
      injectStoreroomFragment(fragment);
    }

    /**
     * Base-class injector; StoreroomViewModel is reachable through the shared factory.
     */
    private StoreroomFragment injectStoreroomFragment(StoreroomFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the subcomponent for the exact AddMaterialBaseFragment class.
  private final class AddMaterialBaseFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent create(
        AddMaterialBaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddMaterialBaseFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing stored.
  private final class AddMaterialBaseFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent {
    private AddMaterialBaseFragmentSubcomponentImpl(AddMaterialBaseFragment fragment) {}

    @Override
    public void inject(AddMaterialBaseFragment fragment) {
      injectAddMaterialBaseFragment(fragment);
    }

    /**
     * Sets the base factory field directly on the base type.
     */
    private AddMaterialBaseFragment injectAddMaterialBaseFragment(AddMaterialBaseFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the history detail fragment's subcomponent.
  private final class WoHistoryDetailFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent create(
        WoHistoryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoHistoryDetailFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class WoHistoryDetailFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent {
    private WoHistoryDetailFragmentSubcomponentImpl(WoHistoryDetailFragment fragment) {}

    @Override
    public void inject(WoHistoryDetailFragment fragment) {
      injectWoHistoryDetailFragment(fragment);
    }

    /**
     * Sets mViewModelFactory; WoHistoryDetailViewModel is reachable through it.
     */
    private WoHistoryDetailFragment injectWoHistoryDetailFragment(WoHistoryDetailFragment instance) {
      WoHistoryDetailFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent declared before its factory; order in the file does not matter for inner classes.
  private final class AssetActionFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent {
    private AssetActionFragmentSubcomponentImpl(AssetActionFragment fragment) {}

    @Override
    public void inject(AssetActionFragment fragment) {
      injectAssetActionFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the asset action fragment.
     */
    private AssetActionFragment injectAssetActionFragment(AssetActionFragment instance) {
      AssetActionFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the asset action subcomponent defined above.
  private final class AssetActionFragmentSubcomponentFactory implements UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent create(AssetActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AssetActionFragmentSubcomponentImpl(fragment);
    }
  }

  // Creates the location action fragment's subcomponent.
  private final class LocationActionFragmentSubcomponentFactory implements UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent create(LocationActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationActionFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; ignores the fragment.
  private final class LocationActionFragmentSubcomponentImpl implements UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent {
    private LocationActionFragmentSubcomponentImpl(LocationActionFragment fragment) {}

    @Override
    public void inject(LocationActionFragment fragment) {
      injectLocationActionFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the location action fragment.
     */
    private LocationActionFragment injectLocationActionFragment(LocationActionFragment instance) {
      LocationActionFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the work history list fragment's subcomponent.
  private final class WorkHistoryListFragmentSubcomponentFactory implements UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent create(WorkHistoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkHistoryListFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class WorkHistoryListFragmentSubcomponentImpl implements UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent {
    private WorkHistoryListFragmentSubcomponentImpl(WorkHistoryListFragment fragment) {}

    @Override
    public void inject(WorkHistoryListFragment fragment) {
      injectWorkHistoryListFragment(fragment);
    }

    /**
     * The field here is reached through injectMVmFactory, a different injector method name from
     * the other screens.
     */
    private WorkHistoryListFragment injectWorkHistoryListFragment(WorkHistoryListFragment instance) {
      WorkHistoryListFragment_MembersInjector.injectMVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the failure report fragment's subcomponent.
  private final class FailureReportFragmentSubcomponentFactory implements UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent create(FailureReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FailureReportFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing stored.
  private final class FailureReportFragmentSubcomponentImpl implements UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent {
    private FailureReportFragmentSubcomponentImpl(FailureReportFragment fragment) {}

    @Override
    public void inject(FailureReportFragment fragment) {
      injectFailureReportFragment(fragment);
    }

    /**
     * Sets viewModelFactory; FailureListViewModel is among the map's keys.
     */
    private FailureReportFragment injectFailureReportFragment(FailureReportFragment instance) {
      FailureReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the change status fragment's subcomponent.
  private final class ChangeStatusFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent create(ChangeStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeStatusFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class ChangeStatusFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent {
    private ChangeStatusFragmentSubcomponentImpl(ChangeStatusFragment fragment) {}

    @Override
    public void inject(ChangeStatusFragment fragment) {
      injectChangeStatusFragment(fragment);
    }

    /**
     * Sets mViewModelFactory from the shared provider.
     */
    private ChangeStatusFragment injectChangeStatusFragment(ChangeStatusFragment instance) {
      ChangeStatusFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the change priority fragment's subcomponent.
  private final class ChangePriorityFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent create(ChangePriorityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePriorityFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; ignores its argument.
  private final class ChangePriorityFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent {
    private ChangePriorityFragmentSubcomponentImpl(ChangePriorityFragment fragment) {}

    @Override
    public void inject(ChangePriorityFragment fragment) {
      injectChangePriorityFragment(fragment);
    }

    /**
     * Sets mViewModelFactory; ChangePriorityViewModel shares its PriorityRepository with
     * WODetailViewModel.
     */
    private ChangePriorityFragment injectChangePriorityFragment(ChangePriorityFragment instance) {
      ChangePriorityFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the work log fragment's subcomponent.
  private final class AddWorkLogFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent create(AddWorkLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddWorkLogFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class AddWorkLogFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent {
    private AddWorkLogFragmentSubcomponentImpl(AddWorkLogFragment fragment) {}

    @Override
    public void inject(AddWorkLogFragment fragment) {
      injectAddWorkLogFragment(fragment);
    }

    /**
     * Sets viewModelFactory from the shared provider.
     */
    private AddWorkLogFragment injectAddWorkLogFragment(AddWorkLogFragment instance) {
      AddWorkLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the safety link fragment's subcomponent.
  private final class WoDetailSafetyLinkFragmentSubcomponentFactory implements UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent create(WoDetailSafetyLinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailSafetyLinkFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing stored.
  private final class WoDetailSafetyLinkFragmentSubcomponentImpl implements UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent {
    private WoDetailSafetyLinkFragmentSubcomponentImpl(WoDetailSafetyLinkFragment fragment) {}

    @Override
    public void inject(WoDetailSafetyLinkFragment fragment) {
      injectWoDetailSafetyLinkFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the safety link tab.
     */
    private WoDetailSafetyLinkFragment injectWoDetailSafetyLinkFragment(WoDetailSafetyLinkFragment instance) {
      WoDetailSafetyLinkFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the available work detail fragment's subcomponent.
  private final class AvailableWoDetailFragmentSubcomponentFactory implements UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent create(AvailableWoDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailableWoDetailFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class AvailableWoDetailFragmentSubcomponentImpl implements UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent {
    private AvailableWoDetailFragmentSubcomponentImpl(AvailableWoDetailFragment fragment) {}

    @Override
    public void inject(AvailableWoDetailFragment fragment) {
      injectAvailableWoDetailFragment(fragment);
    }

    /**
     * Sets mViewModelFactory; AvailableWorkDetailViewModel is reachable through it.
     */
    private AvailableWoDetailFragment injectAvailableWoDetailFragment(AvailableWoDetailFragment instance) {
      AvailableWoDetailFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the reassignment fragment's subcomponent.
  private final class ReassignmentFragmentSubcomponentFactory implements UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent create(ReassignmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReassignmentFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; ignores the fragment.
  private final class ReassignmentFragmentSubcomponentImpl implements UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent {
    private ReassignmentFragmentSubcomponentImpl(ReassignmentFragment fragment) {}

    @Override
    public void inject(ReassignmentFragment fragment) {
      injectReassignmentFragment(fragment);
    }

    /**
     * Sets mViewModelFactory from the shared provider.
     */
    private ReassignmentFragment injectReassignmentFragment(ReassignmentFragment instance) {
      ReassignmentFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the docs tab's subcomponent.
  private final class WoDetailDocsFragmentSubcomponentFactory implements UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent create(WoDetailDocsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailDocsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class WoDetailDocsFragmentSubcomponentImpl implements UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent {
    private WoDetailDocsFragmentSubcomponentImpl(WoDetailDocsFragment fragment) {}

    @Override
    public void inject(WoDetailDocsFragment fragment) {
      injectWoDetailDocsFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the docs tab.
     */
    private WoDetailDocsFragment injectWoDetailDocsFragment(WoDetailDocsFragment instance) {
      WoDetailDocsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the actuals tab's subcomponent.
  private final class WoDetailActualsFragmentSubcomponentFactory implements UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent create(WoDetailActualsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailActualsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; nothing stored.
  private final class WoDetailActualsFragmentSubcomponentImpl implements UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent {
    private WoDetailActualsFragmentSubcomponentImpl(WoDetailActualsFragment fragment) {}

    @Override
    public void inject(WoDetailActualsFragment fragment) {
      injectWoDetailActualsFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the actuals tab.
     */
    private WoDetailActualsFragment injectWoDetailActualsFragment(WoDetailActualsFragment instance) {
      WoDetailActualsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the task tab's subcomponent.
  private final class WoDetailTaskFragmentSubcomponentFactory implements UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent create(WoDetailTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailTaskFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent.
  private final class WoDetailTaskFragmentSubcomponentImpl implements UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent {
    private WoDetailTaskFragmentSubcomponentImpl(WoDetailTaskFragment fragment) {}

    @Override
    public void inject(WoDetailTaskFragment fragment) {
      injectWoDetailTaskFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the task tab.
     */
    private WoDetailTaskFragment injectWoDetailTaskFragment(WoDetailTaskFragment instance) {
      WoDetailTaskFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for the primary detail tab; its factory follows.
  private final class WoDetailPrimaryFragmentSubcomponentImpl implements UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent {
    private WoDetailPrimaryFragmentSubcomponentImpl(WoDetailPrimaryFragment fragment) {}

    @Override
    public void inject(WoDetailPrimaryFragment fragment) {
      injectWoDetailPrimaryFragment(fragment);
    }

    /**
     * Sets mViewModelFactory on the primary tab.
     */
    private WoDetailPrimaryFragment injectWoDetailPrimaryFragment(WoDetailPrimaryFragment instance) {
      WoDetailPrimaryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

    // Creates the primary tab subcomponent defined just above.
    private final class WoDetailPrimaryFragmentSubcomponentFactory implements UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent create(WoDetailPrimaryFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new WoDetailPrimaryFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the tabbed detail container; the constructor argument is unused.
    private final class WoDetailTabbedFragmentSubcomponentImpl implements UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent {

        private WoDetailTabbedFragmentSubcomponentImpl(WoDetailTabbedFragment woDetailTabbedFragment) {

        }

        @Override
        public void inject(WoDetailTabbedFragment woDetailTabbedFragment) {

            injectWoDetailTabbedFragment(woDetailTabbedFragment);
        }

        /**
         * The explicit DaggerAppComponent.this names the same outer field that the other
         * subcomponents read as a bare name.
         */
        private WoDetailTabbedFragment injectWoDetailTabbedFragment(WoDetailTabbedFragment instance) {

            WoDetailTabbedFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates the tabbed detail subcomponent after the null check.
    private final class WoDetailTabbedFragmentSubcomponentFactory implements UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent create(WoDetailTabbedFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new WoDetailTabbedFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the available work list; stateless.
    private final class AvailableWorkFragmentSubcomponentImpl implements UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent {

        private AvailableWorkFragmentSubcomponentImpl(AvailableWorkFragment availableWorkFragment) {

        }

        @Override
        public void inject(AvailableWorkFragment availableWorkFragment) {

            injectAvailableWorkFragment(availableWorkFragment);
        }

        /**
         * Reads the outer component's view-model factory provider explicitly and sets
         * mViewModelFactory.
         */
        private AvailableWorkFragment injectAvailableWorkFragment(AvailableWorkFragment instance) {

            AvailableWorkFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates the available work subcomponent above.
    private final class AvailableWorkFragmentSubcomponentFactory implements UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent create(AvailableWorkFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new AvailableWorkFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the work order list fragment; keeps no reference to it.
    private final class WOListFragmentSubcomponentImpl implements UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent {

        private WOListFragmentSubcomponentImpl(WOListFragment woListFragment) {

        }

        @Override
        public void inject(WOListFragment woListFragment) {

            injectWOListFragment(woListFragment);
        }

        /**
         * Sets mViewModelFactory; WOListViewModel is one of the map's keys.
         */
        private WOListFragment injectWOListFragment(WOListFragment instance) {

            WOListFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates the work order list subcomponent above.
    private final class WOListFragmentSubcomponentFactory implements UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent create(WOListFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new WOListFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the login activity; stateless.
    private final class IWMLoginActivitySubcomponentImpl implements UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent {

        private IWMLoginActivitySubcomponentImpl(IWMLoginActivity iWMLoginActivity) {

        }

        @Override
        public void inject(IWMLoginActivity iWMLoginActivity) {

            injectIWMLoginActivity(iWMLoginActivity);
        }

        /**
         * Sets mViewModelFactory, from which LoginViewModel can be obtained.
         */
        private IWMLoginActivity injectIWMLoginActivity(IWMLoginActivity instance) {

            IWMLoginActivity_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Rejects a null activity, then creates the login subcomponent.
    private final class IWMLoginActivitySubcomponentFactory implements UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent create(IWMLoginActivity activity) {

            Preconditions.checkNotNull(activity);
            return new IWMLoginActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for the launch activity; stateless.
    private final class LaunchActivitySubcomponentImpl implements UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent {

        private LaunchActivitySubcomponentImpl(LaunchActivity launchActivity) {

        }

        @Override
        public void inject(LaunchActivity launchActivity) {

            injectLaunchActivity(launchActivity);
        }

        /**
         * Injects the informer binding itself, read at inject time from the SingleCheck provider,
         * so LaunchActivity gets the same InformerRepository the repositories use.
         */
        private LaunchActivity injectLaunchActivity(LaunchActivity instance) {

            LaunchActivity_MembersInjector.injectInformer(instance,
                DaggerAppComponent.this.provideInformerBindingProvider.get());
            return instance;
        }
    }

    // Rejects a null activity, then creates the launch subcomponent.
    private final class LaunchActivitySubcomponentFactory implements UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent create(LaunchActivity activity) {

            Preconditions.checkNotNull(activity);
            return new LaunchActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for the change location barcode fragment; stateless.
    private final class ChangeLocationBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent {


        private ChangeLocationBarcodeFragmentSubcomponentImpl(ChangeLocationBarcodeFragment changeLocationBarcodeFragment) {

        }

        @Override
        public void inject(ChangeLocationBarcodeFragment changeLocationBarcodeFragment) {

            injectChangeLocationBarcodeFragment(changeLocationBarcodeFragment);
        }

        /**
         * Sets mViewModelFactory from the outer provider.
         */
        private ChangeLocationBarcodeFragment injectChangeLocationBarcodeFragment(ChangeLocationBarcodeFragment instance) {

            ChangeLocationBarcodeFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates the change location barcode subcomponent above.
    private final class ChangeLocationBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent create(ChangeLocationBarcodeFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new ChangeLocationBarcodeFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the add-material barcode scanner; stateless.
    private final class AddMaterialBarcodeScannerFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent {

        private AddMaterialBarcodeScannerFragmentSubcomponentImpl(AddMaterialBarcodeScannerFragment addMaterialBarcodeScannerFragment) {

        }

        @Override
        public void inject(AddMaterialBarcodeScannerFragment addMaterialBarcodeScannerFragment) {

            injectAddMaterialBarcodeScannerFragment(addMaterialBarcodeScannerFragment);
        }

        /**
         * Sets mViewModelFactory from the outer provider.
         */
        private AddMaterialBarcodeScannerFragment injectAddMaterialBarcodeScannerFragment(AddMaterialBarcodeScannerFragment instance) {

            AddMaterialBarcodeScannerFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates the add-material barcode subcomponent above.
    private final class AddMaterialBarcodeScannerFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent create(AddMaterialBarcodeScannerFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new AddMaterialBarcodeScannerFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the change asset barcode fragment; stateless.
    private final class ChangeAssetBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent {

        private ChangeAssetBarcodeFragmentSubcomponentImpl(ChangeAssetBarcodeFragment changeAssetBarcodeFragment) {

        }

        @Override
        public void inject(ChangeAssetBarcodeFragment changeAssetBarcodeFragment) {

            injectChangeAssetBarcodeFragment(changeAssetBarcodeFragment);
        }

        /**
         * Sets mViewModelFactory from the outer provider.
         */
        private ChangeAssetBarcodeFragment injectChangeAssetBarcodeFragment(ChangeAssetBarcodeFragment instance) {

            ChangeAssetBarcodeFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates the change asset barcode subcomponent above.
    private final class ChangeAssetBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent create(ChangeAssetBarcodeFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new ChangeAssetBarcodeFragmentSubcomponentImpl(fragment);
        }
    }

    // Subcomponent for the queue management activity; stateless.
    private final class IWMQueueManagementActivitySubcomponentImpl implements UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent {

        private IWMQueueManagementActivitySubcomponentImpl(IWMQueueManagementActivity iWMQueueManagementActivity) {

        }

        @Override
        public void inject(IWMQueueManagementActivity iWMQueueManagementActivity) {

            injectIWMQueueManagementActivity(iWMQueueManagementActivity);
        }

        /**
         * Sets mViewModelFactory on the activity.
         */
        private IWMQueueManagementActivity injectIWMQueueManagementActivity(IWMQueueManagementActivity instance) {

            IWMQueueManagementActivity_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Rejects a null activity, then creates the queue subcomponent.
    private final class IWMQueueManagementActivitySubcomponentFactory implements UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent create(IWMQueueManagementActivity activity) {

            Preconditions.checkNotNull(activity);
            return new IWMQueueManagementActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for MainActivity; stateless.
    private final class MainActivitySubcomponentImpl implements UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent {

        private MainActivitySubcomponentImpl(MainActivity mainActivity) {

        }

        @Override
        public void inject(MainActivity mainActivity) {

            injectMainActivity(mainActivity);
        }

        /**
         * Sets mViewModelFactory; MainActivityViewModel is one of the map's keys.
         */
        private MainActivity injectMainActivity(MainActivity instance) {

            MainActivity_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Rejects a null activity, then creates the MainActivity subcomponent.
    private final class MainActivitySubcomponentFactory implements UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent create(MainActivity activity) {

            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

  // Static because it runs before any component instance exists. It is the only way to build one,
  // since the component's constructor is private.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      // A new AndroidModule is made on each create call, and the constructor runs both setup
      // halves before the component is returned.
      return new DaggerAppComponent(new AndroidModule(), application);
    }
  }

  // Rejects a null service, then builds a subcomponent whose constructor wires all its handler
  // providers.
  private final class IWMServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeService.IWMServiceSubcomponent create(IWMService instance) {
      Preconditions.checkNotNull(instance);
      return new IWMServiceSubcomponentImpl(instance);
    }
  }

  // Unlike the screen subcomponents, this one has fields of its own, filled by its initialize. It
  // reads the outer component's DAO and repository providers.
  private final class IWMServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeService.IWMServiceSubcomponent {
    /**
     * SingleCheck per subcomponent instance, so each service instance gets its own
     * IWMHandlerFactory.
     */
    private Provider<IWMHandlerFactory> iWMHandlerFactoryProvider;

    /**
     * Unscoped handler over all four in-memory command-response DAOs.
     */
    private Provider<FetchWoHistoryCommandResponseHandler> fetchWoHistoryCommandResponseHandlerProvider;

    private Provider<FailureListCatalogHandler> failureListCatalogHandlerProvider;

    private Provider<ALNDomainCatalogHandler> aLNDomainCatalogHandlerProvider;

    private Provider<NumericDomainCatalogHandler> numericDomainCatalogHandlerProvider;

    /**
     * Unscoped handler over the in-memory work-order DAO, which it shares with FetchWoHistory.
     */
    private Provider<SearchAvailableWorkCommandResponseHandler> searchAvailableWorkCommandResponseHandlerProvider;

    /**
     * Takes the asset DAO and then the location DAO.
     */
    private Provider<AssetCatalogHandler> assetCatalogHandlerProvider;

    private Provider<BalanceCatalogHandler> balanceCatalogHandlerProvider;

    private Provider<InventoryCatalogHandler> inventoryCatalogHandlerProvider;

    private Provider<ItemCatalogHandler> itemCatalogHandlerProvider;

    private Provider<AllLocAuthGroupsCatalogHandler> allLocAuthGroupsCatalogHandlerProvider;

    private Provider<AllSiteAuthGroupsCatalogHandler> allSiteAuthGroupsCatalogHandlerProvider;

    /**
     * Takes the same two DAOs as the asset handler, but location first.
     */
    private Provider<LocationCatalogHandler> locationCatalogHandlerProvider;

    private Provider<LocAuthCatalogHandler> locAuthCatalogHandlerProvider;

    private Provider<MaxVarsCatalogHandler> maxVarsCatalogHandlerProvider;

    private Provider<PersonCatalogHandler> personCatalogHandlerProvider;

    private Provider<SiteAuthCatalogHandler> siteAuthCatalogHandlerProvider;

    private Provider<SparePartCatalogHandler> sparePartCatalogHandlerProvider;

    private Provider<StoreroomCatalogHandler> storeroomCatalogHandlerProvider;

    /**
     * Unscoped; it reads the outer workorder and artifact repositories plus this subcomponent's
     * three transaction repositories.
     */
    private Provider<CreateWorkOrderCommandResponseHandler> createWorkOrderCommandResponseHandlerProvider;

    private Provider<SynonymDomainCatalogHandler> synonymDomainCatalogHandlerProvider;

    /**
     * Unscoped over the informer binding; only the create-work-order handler reads it.
     */
    private Provider<MatUseTransRepository> matUseTransRepositoryProvider;

    /**
     * Unscoped over the informer binding; only the create-work-order handler reads it.
     */
    private Provider<LabTransRepository> labTransRepositoryProvider;

    /**
     * Unscoped over the informer binding; only the create-work-order handler reads it.
     */
    private Provider<WorkLogRepository> workLogRepositoryProvider;

    /**
     * Runs initialize right away, so every handler provider exists before inject can be called.
     */
    private IWMServiceSubcomponentImpl(IWMService instance) {
      initialize(instance);
    }

    /**
     * Reads outer DAO and repository fields, so it relies on both component setup halves having
     * finished. The handlers are unscoped and are built when the handler factory's provider first
     * runs.
     */
    private void initialize(final IWMService instance) {
      // Takes the work-order, failure-report, work-log and assignment DAOs, in that order, all
      // from the in-memory database.
      this.fetchWoHistoryCommandResponseHandlerProvider = FetchWoHistoryCommandResponseHandler_Factory.create(providesWoCommandResponseDao$app_1_0_12_releaseProvider, providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider, providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider, providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider);
      // Catalog DAO handler.
      this.failureListCatalogHandlerProvider = FailureListCatalogHandler_Factory.create(providesFailureListDao$app_1_0_12_releaseProvider);
      this.aLNDomainCatalogHandlerProvider = ALNDomainCatalogHandler_Factory.create(providesALNDomainDao$app_1_0_12_releaseProvider);
      this.numericDomainCatalogHandlerProvider = NumericDomainCatalogHandler_Factory.create(providesNumericDomainDao$app_1_0_12_releaseProvider);
      this.searchAvailableWorkCommandResponseHandlerProvider = SearchAvailableWorkCommandResponseHandler_Factory.create(providesWoCommandResponseDao$app_1_0_12_releaseProvider);
      // Asset DAO first, then location DAO; swapping the arguments would not compile only if the
      // parameter types differ.
      this.assetCatalogHandlerProvider = AssetCatalogHandler_Factory.create(providesAssetDao$app_1_0_12_releaseProvider, providesLocationDao$app_1_0_12_releaseProvider);
      this.balanceCatalogHandlerProvider = BalanceCatalogHandler_Factory.create(providesBalanceDao$app_1_0_12_releaseProvider);
      this.inventoryCatalogHandlerProvider = InventoryCatalogHandler_Factory.create(providesInventoryDao$app_1_0_12_releaseProvider);
      this.itemCatalogHandlerProvider = ItemCatalogHandler_Factory.create(providesItemDao$app_1_0_12_releaseProvider);
      this.allLocAuthGroupsCatalogHandlerProvider = AllLocAuthGroupsCatalogHandler_Factory.create(providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider);
      this.allSiteAuthGroupsCatalogHandlerProvider = AllSiteAuthGroupsCatalogHandler_Factory.create(providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider);
      // Location DAO first, then asset DAO, the reverse of the asset handler.
      this.locationCatalogHandlerProvider = LocationCatalogHandler_Factory.create(providesLocationDao$app_1_0_12_releaseProvider, providesAssetDao$app_1_0_12_releaseProvider);
      this.locAuthCatalogHandlerProvider = LocAuthCatalogHandler_Factory.create(providesLocAuthDao$app_1_0_12_releaseProvider);
      this.maxVarsCatalogHandlerProvider = MaxVarsCatalogHandler_Factory.create(providesMaxVarsDao$app_1_0_12_releaseProvider);
      this.personCatalogHandlerProvider = PersonCatalogHandler_Factory.create(providesPersonDao$app_1_0_12_releaseProvider);
      this.siteAuthCatalogHandlerProvider = SiteAuthCatalogHandler_Factory.create(providesSiteAuthDao$app_1_0_12_releaseProvider);
      this.sparePartCatalogHandlerProvider = SparePartCatalogHandler_Factory.create(providesSparePartDao$app_1_0_12_releaseProvider);
      this.storeroomCatalogHandlerProvider = StoreroomCatalogHandler_Factory.create(providesStoreroomDao$app_1_0_12_releaseProvider);
      // These three repositories must be assigned before the create-work-order handler, which
      // reads them on the lines that follow.
      this.matUseTransRepositoryProvider = MatUseTransRepository_Factory.create(provideInformerBindingProvider);
      this.labTransRepositoryProvider = LabTransRepository_Factory.create(provideInformerBindingProvider);
      this.workLogRepositoryProvider = WorkLogRepository_Factory.create(provideInformerBindingProvider);
      // Reads woArtifactRepositoryProvider, the bare factory from initialize, so each handler
      // built here gets a new WoArtifactRepository.
      this.createWorkOrderCommandResponseHandlerProvider = CreateWorkOrderCommandResponseHandler_Factory.create(workorderRepositoryProvider, matUseTransRepositoryProvider, labTransRepositoryProvider, workLogRepositoryProvider, woArtifactRepositoryProvider);
      // The last handler provider the handler factory reads.
      this.synonymDomainCatalogHandlerProvider = SynonymDomainCatalogHandler_Factory.create(providesSynDomainDao$app_1_0_12_releaseProvider);
      // Built last: it depends on every handler provider above.
      this.iWMHandlerFactoryProvider = SingleCheck.provider(IWMHandlerFactory_Factory.create(fetchWoHistoryCommandResponseHandlerProvider, failureListCatalogHandlerProvider, aLNDomainCatalogHandlerProvider, numericDomainCatalogHandlerProvider, searchAvailableWorkCommandResponseHandlerProvider, assetCatalogHandlerProvider, balanceCatalogHandlerProvider, inventoryCatalogHandlerProvider, itemCatalogHandlerProvider, allLocAuthGroupsCatalogHandlerProvider, allSiteAuthGroupsCatalogHandlerProvider, locationCatalogHandlerProvider, locAuthCatalogHandlerProvider, maxVarsCatalogHandlerProvider, personCatalogHandlerProvider, siteAuthCatalogHandlerProvider, sparePartCatalogHandlerProvider, storeroomCatalogHandlerProvider, createWorkOrderCommandResponseHandlerProvider, synonymDomainCatalogHandlerProvider));
    }

    /**
     * Delegates to the helper that sets the two service fields.
     */
    @Override
    public void inject(IWMService needsService) {
      injectIWMService(needsService);
    }

    /**
     * Writes the handler factory, then the config manager. The latter is the component-wide
     * DoubleCheck instance, so the service and PriorityRepository share it.
     */
    private IWMService injectIWMService(IWMService instance) {
      IWMService_MembersInjector.injectHandlerFactory(instance, iWMHandlerFactoryProvider.get());
      IWMService_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
      return instance;
    }
  }
}
