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

/**
 * Dagger component that wires the application's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields cannot be final because they are assigned inside initialize and initialize2
   * rather than directly in the constructor, and Java only allows a final field to be assigned in
   * a constructor or initializer. Each holds a Provider, so the dependency is built only when get
   * is called. Whether get returns one shared instance or a new one each time depends on how the
   * binding is scoped, not on the field's type.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Subcomponent factories sit behind providers like any other binding, so a factory is only
   * resolved when a screen asks for it. Each factory type is nested inside its own
   * UIBuilderModule_ class, so renaming or moving that class changes this field's type as well.
   */
  private Provider<UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent.Factory>
      scannerViewModelBarcodeFragmentSubcomponentFactoryProvider;

  private Provider<WOListViewModel> wOListViewModelProvider;

  private Provider<UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.Factory>
      storeroomFragmentSubcomponentFactoryProvider;

  private Provider<NumericDomainRepo> numericDomainRepoProvider;

  private Provider<ALNDomainDao> providesALNDomainDao$app_1_0_12_releaseProvider;

  private Provider<WorkOrderCommandResponseDao>
      providesWoCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<SelectTaskViewModel> selectTaskViewModelProvider;

  private Provider<ScannerViewModel> scannerViewModelProvider;

  private Provider<SiteAuthDao> providesSiteAuthDao$app_1_0_12_releaseProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent.Factory>
      reassignmentFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.Factory>
      woDetailTaskFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent.Factory>
      woDetailDocsFragmentSubcomponentFactoryProvider;

  private Provider<WODetailViewModel> wODetailViewModelProvider;

  private Provider<ReassignmentViewModel> reassignmentViewModelProvider;

  private Provider<SynonymDomainDao> providesSynDomainDao$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.Factory>
      woDetailActualsFragmentSubcomponentFactoryProvider;

  private Provider<QuickReportFailureReportViewModel> quickReportFailureReportViewModelProvider;

  private Provider<InformerShim> provideInformerShimProvider;

  private Provider<UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent.Factory>
      reassignmentBarcodeFragmentSubcomponentFactoryProvider;

  private Provider<AssetDao> providesAssetDao$app_1_0_12_releaseProvider;

  private Provider<WoHistoryDetailViewModel> woHistoryDetailViewModelProvider;

  private Provider<StoreroomViewModel> storeroomViewModelProvider;

  private Provider<UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent.Factory>
      quickReportFailureReportFragmentSubcomponentFactoryProvider;

  private Provider<StoreroomItemViewModel> storeroomItemViewModelProvider;

  /**
   * The map is keyed by view model class and holds providers rather than instances, so looking up
   * a class does not create its view model until get is called on the value. A view model class
   * with no entry here has no binding in this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ItemDao> providesItemDao$app_1_0_12_releaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SparePartDao> providesSparePartDao$app_1_0_12_releaseProvider;

  private Provider<MaxVarsDao> providesMaxVarsDao$app_1_0_12_releaseProvider;

  /**
   * The catalog database, the local database and the in-memory database are three separate
   * bindings. A DAO field refers to one of them only through its own provider, never directly
   * through these fields.
   */
  private Provider<CatalogDatabase> provideCatalogDB$app_1_0_12_releaseProvider;

  private Provider<AttachDocumentBusinessCase> provideAttachDocumentBusinessCaseProvider;

  /**
   * Business cases, repositories and view models further down are bound alongside this one in the
   * same component. Changing how this binding is provided affects every provider built from it.
   */
  private Provider<InformerRepository> provideInformerBindingProvider;

  private Provider<PriorityRepository> priorityRepositoryProvider;

  private Provider<UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent.Factory>
      selectPersonBarcodeFragmentSubcomponentFactoryProvider;

  private Provider<WoHistoryRepository> woHistoryRepositoryProvider;

  private Provider<UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent.Factory>
      workHistoryListFragmentSubcomponentFactoryProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<FailureListDao> providesFailureListDao$app_1_0_12_releaseProvider;

  private Provider<LocationDao> providesLocationDao$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent.Factory>
      locationActionFragmentSubcomponentFactoryProvider;

  private Provider<WorkLogCommandResponseDao>
      providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<StoreroomDao> providesStoreroomDao$app_1_0_12_releaseProvider;

  private Provider<AllLocAuthGroupsDao> providesAllLocAuthGroupsDao$app_1_0_12_releaseProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private Provider<PersonRepository> personRepositoryProvider;

  private Provider<PersonDao> providesPersonDao$app_1_0_12_releaseProvider;

  private Provider<SiteAuthRepository> siteAuthRepositoryProvider;

  private Provider<MaxVarsRepository> maxVarsRepositoryProvider;

  private Provider<InMemoryDb> provideInMemoryDb$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.Factory>
      woDetailTabbedFragmentSubcomponentFactoryProvider;

  private Provider<WoArtifactDao> providesWoArtifactDao$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<SelectPersonViewModel> selectPersonViewModelProvider;

  private Provider<LaborTimerViewModel> laborTimerViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<ChangeLocAssetBusinessCase> provideWoChangeLocAssetBusinessCaseProvider;

  private Provider<AllSiteAuthGroupsDao> providesAllSiteAuthGroupsDao$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent.Factory>
      quickReportAttachmentsFragmentSubcomponentFactoryProvider;

  private Provider<LocalDb> provideLocalDb$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.Factory>
      wOListFragmentSubcomponentFactoryProvider;

  private Provider<WorkorderRepository> workorderRepositoryProvider;

  private Provider<LocAuthDao> providesLocAuthDao$app_1_0_12_releaseProvider;

  private Provider<AssignmentCommandResponseDao>
      providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<TimerRepository> timerRepositoryProvider;

  private Provider<WorkOrderCommandResponseRepo> workOrderCommandResponseRepoProvider;

  private Provider<SynonymDomainRepository> synonymDomainRepositoryProvider;

  private Provider<TimerBusinessCase> provideTimerBusinessCaseProvider;

  private Provider<UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.Factory>
      woCategoryBottomSheetSubcomponentFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<WoArtifactRepository> woArtifactRepositoryProvider;

  private Provider<UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent.Factory>
      woListBarcodeCaptureFragmentSubcomponentFactoryProvider;

  private Provider<NavFragmentViewModel> navFragmentViewModelProvider;

  private Provider<UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent.Factory>
      woHistoryDetailFragmentSubcomponentFactoryProvider;

  private Provider<BalanceDao> providesBalanceDao$app_1_0_12_releaseProvider;

  private Provider<LocAuthRepository> locAuthRepositoryProvider;

  private Provider<UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.Factory>
      woDetailPrimaryFragmentSubcomponentFactoryProvider;

  private Provider<StringResourceProvider> stringResourceProvider;

  private Provider<PrefsProvider> prefsProvider;

  private Provider<CreateWoBusinessCase> provideCreateWoBusinessCaseProvider;

  private Provider<NumericDomainDao> providesNumericDomainDao$app_1_0_12_releaseProvider;

  private Provider<CreateQuickReportBusinessCase> provideCreateQuickReportBusinessCaseProvider;

  private Provider<StoreroomRepository> storeroomRepositoryProvider;

  private Provider<WoDetailBusinessCase> provideWoDetailBusinessCaseProvider;

  private Provider<AddLaborBusinessCase> provideAddLaborBusinessCaseProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent.Factory>
      laborTimerStartFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  private Provider<FailureReportCommandResponseDao>
      providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider;

  private Provider<InventoryDao> providesInventoryDao$app_1_0_12_releaseProvider;

  private Provider<UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent.Factory>
      reportDowntimeFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent.Factory>
      storeroomItemFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent.Factory>
      woDetailSafetyLinkFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.Factory>
      woSortByBottomSheetSubcomponentFactoryProvider;

  private Provider<WorkHistoryListViewModel> workHistoryListViewModelProvider;

  /**
   * The constructor is private, so a component can only be obtained through factory(). The module
   * and the application passed in here are the only values handed to the graph at construction.
   */
  private DaggerAppComponent(AndroidModule androidModuleParam, Application applicationParam) {
    // Every provider field is assigned during construction, so the graph is complete before
    // factory() hands a component out. Nothing should read a field before both initialize calls
    // have returned.
    initialize(androidModuleParam, applicationParam);
    // initialize2 runs second so that any provider it builds from another field finds that field
    // already assigned by initialize. Calling the two in the other order would let such a provider
    // capture a null field.
    initialize2(androidModuleParam, applicationParam);

  }

  /**
   * Each call returns a new Factory. Because the constructor is private, going through a factory
   * like this is the only way to get a component from outside this class.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

}
