package com.vallezo.informer.workmanagement.di.components;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.vallezo.informer.workmanagement.config.ConfigRepository_Factory;
import com.vallezo.informer.workmanagement.data.DocumentRepository_Factory;
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository_Factory;
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository_Factory;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository_Factory;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule_ProvideContextFactory;
import com.vallezo.informer.workmanagement.di.modules.AndroidModule_ProvideResourcesFactory;
import com.vallezo.informer.workmanagement.di.modules.BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory;
import com.vallezo.informer.workmanagement.di.modules.ConfigurationModule_ProvideConfigManagerFactory;
import com.vallezo.informer.workmanagement.di.modules.InformerModule_ProvideInformerBindingFactory;
import com.vallezo.informer.workmanagement.di.modules.InformerModule_ProvideInformerShimFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvideLocalDb$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesALNDomainDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesBalanceDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory;
import com.vallezo.informer.workmanagement.di.modules.RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory;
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
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeBarcodeCaptureFragment;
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
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerDialogFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerFinishFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaunchActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLocationActionFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLoginActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQueueActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQuickReportAttachmentsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQuickReportFailureReportFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReassignmentBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReassignmentFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReportDowntimeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSRSelectPriorityFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSRSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectPersonBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeStoreroomFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeStoreroomItemFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeTimerErrorDialog;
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
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_CreateWoFragmentFragment;
import com.vallezo.informer.workmanagement.framework.InformerShimImpl_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * This component holds one provider per binding. All provider fields are assigned in initialize,
 * and the object graph is built lazily through those providers. Statement order in initialize
 * matters, because several fields are set inside the argument lists of other statements and read
 * afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Like every subcomponent factory provider field, this one is assigned in initialize and returns
   * a fresh factory on each get().
   */
  private Provider<UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.Factory>
      aboutCatalogFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.Factory>
      aboutDetailFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.Factory>
      abstractSelectAssetFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.Factory>
      abstractSelectLocationFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory>
      addLaborFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.Factory>
      addLaborSelectPersonFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.Factory>
      addLaborSelectTaskFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory>
      addMaterialBarcodeScannerFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.Factory>
      addMaterialBaseFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory>
      addMaterialNavFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory>
      addMaterialTaskFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory>
      addWorkLogFragmentSubcomponentFactoryProvider;

  /**
   * This field is set inside the context provider statement in initialize. The resources provider
   * reads it, so it must be non-null before that statement runs.
   */
  private Provider<Application> applicationProvider;

  private Provider<UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory>
      assetActionFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory>
      assetFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.Factory>
      availableWoDetailFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory>
      availableWorkBarcodeCaptureFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory>
      availableWorkFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory>
      balanceFragmentSubcomponentFactoryProvider;

  /**
   * This field is wrapped in SingleCheck, so the repository is cached after the first get().
   * Concurrent first calls may still build it more than once.
   */
  private Provider<BalanceRepository> balanceRepositoryProvider;

  private Provider<UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory>
      changeAssetBarcodeFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.Factory>
      changeAssetFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.Factory>
      changeAssetStatusFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory>
      changeLocationBarcodeFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.Factory>
      changeLocationFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.Factory>
      changePriorityFragmentSubcomponentFactoryProvider;

  /**
   * A new injector is built on every call, from the class-keyed map of subcomponent factory
   * providers. The string-keyed map is passed empty, so only lookups by class can succeed. A type
   * with no entry in the class-keyed map cannot be injected through this injector.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * This wires every provider field of the component. Until it has run, all provider fields are
   * null and any get() on them fails. Nothing is constructed here except the providers themselves
   * and the InstanceFactory holding the application. Repositories, databases and DAOs are created
   * on their first get(). Scoped bindings use DoubleCheck, which is synchronized and yields one
   * instance per component. Other bindings use SingleCheck, which caches the first result but is
   * not locked, so two threads calling get() at the same time for the first time may each build
   * one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AndroidModule androidModuleParam, final Application applicationParam) {
    // Each subcomponent factory provider returns a new factory object on every get(). Nothing is
    // cached. None of these providers reads another field, so their order among themselves has no
    // effect. They only need to be assigned before the dispatching injector looks them up.
    this.iWMServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.Factory get() {
            return new IWMServiceSubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.iWMQueueManagementActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory
              get() {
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
            return new LaunchActivitySubcomponentFactory();
          }
        };
    this.iWMLoginActivitySubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory get() {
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
    // Two modules each declare a nested ErrorDisplayDialogSubcomponent. The factory classes
    // therefore carry distinct prefixes, and the second field ends in 2, so the two bindings do
    // not overwrite each other.
    this.errorDisplayDialogSubcomponentFactoryProvider =
        new Provider<UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory get() {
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
    // This is the second ErrorDisplayDialogSubcomponent, the one nested in the quick report
    // module. It is kept apart from the one above by its field name and factory class.
    this.errorDisplayDialogSubcomponentFactoryProvider2 =
        new Provider<UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent.Factory>() {
          @Override
          public UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent
                  .Factory
              get() {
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
    // The application provider is created and stored in this field inside the argument list,
    // before the context factory is built. Java evaluates arguments left to right, so
    // applicationProvider is set before this statement finishes. The resources provider in the
    // next statement reads that field, so this statement must stay above it. If the two are
    // swapped, a null provider is passed to AndroidModule_ProvideResourcesFactory.create.
    this.provideContextProvider =
        SingleCheck.provider(
            AndroidModule_ProvideContextFactory.create(
                androidModuleParam,
                this.applicationProvider =
                    InstanceFactory.create(applicationParam)));
    // Three providers are built innermost first: resources (SingleCheck), then the config manager
    // (DoubleCheck), then the config repository (DoubleCheck). The resources and config manager
    // fields are set by nested assignment here and nowhere else. The statement uses
    // applicationProvider, so it must stay below the context statement.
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
    // The binding needs both the context provider and the config repository provider. It must stay
    // below the two statements that set them.
    this.provideInformerBindingProvider =
        SingleCheck.provider(
            InformerModule_ProvideInformerBindingFactory.create(
                provideContextProvider,
                configRepositoryProvider
            )
        );
    // This reads provideInformerBindingProvider, so it must stay below the binding statement.
    this.workorderRepositoryProvider = SingleCheck.provider(
            WorkorderRepository_Factory.create(
                provideContextProvider, provideInformerBindingProvider
            )
        );
    // This nested assignment is the only place provideCatalogDB$app_1_0_12_releaseProvider and
    // providesBalanceDao$app_1_0_12_releaseProvider are set. The failure list, ALN domain and
    // numeric domain DAO providers further down read the catalog database field. This statement
    // must therefore stay above them, or they are built around a null provider.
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
    // The document repository below reads this provider, so it must stay above that statement.
    this.sharedPreferencesRepositoryProvider =
        SingleCheck.provider(SharedPreferencesRepository_Factory.create(provideContextProvider));

    // This has no dependencies, so it could sit anywhere above the document repository statement,
    // which reads it.
    this.provideAttachDocumentBusinessCaseProvider = DoubleCheck.provider(BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory.create());

    // This reads the binding, shared preferences, attach-document and config repository providers.
    // All four must be assigned above this line.
    this.documentRepositoryProvider = SingleCheck.provider(
            DocumentRepository_Factory.create(
                provideInformerBindingProvider,
              sharedPreferencesRepositoryProvider, provideAttachDocumentBusinessCaseProvider,
              configRepositoryProvider
            )
        );
    // This nested assignment sets provideLocalDb$app_1_0_12_releaseProvider and
    // providesWoArtifactDao$app_1_0_12_releaseProvider. The repository factory itself is kept in a
    // local, so the shim below can use the same factory object that goes into the field.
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
    // This field holds the bare factory, with no SingleCheck or DoubleCheck around it. Each get()
    // builds a new WoArtifactRepository. The DAO inside it is shared, because the DAO provider is
    // double-checked.
    this.woArtifactRepositoryProvider = woArtifactRepositoryFactory;
    // The outer SingleCheck caches whatever the informer module returns. The inner
    // informerShimImplProvider is not cached, so each direct get() on it builds a new
    // InformerShimImpl. This statement reads the workorder, balance and document repository
    // providers and the WoArtifact factory, so it must stay below all four.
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

    // This nested assignment is the only place provideInMemoryDb$app_1_0_12_releaseProvider is
    // set. The three command response DAO providers below read it, so this statement must come
    // first.
    this.providesWoCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesWoCommandResponseDao$app_1_0_12_releaseFactory.create(
              provideInMemoryDb$app_1_0_12_releaseProvider = DoubleCheck.provider(
                    RoomModule_ProvideInMemoryDb$app_1_0_12_releaseFactory.create(
                        provideContextProvider
                    )
              )

            )
    );
    // This reuses the in-memory database provider set above, so all in-memory command response
    // DAOs go through one double-checked database provider. For example, the four DAOs here and
    // above ask that provider for a database and get one shared instance, not four.
    this.providesFailureReportCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
        RoomModule_ProvidesFailureReportCommandResponseDao$app_1_0_12_releaseFactory.create(
            provideInMemoryDb$app_1_0_12_releaseProvider
        )
    );

    // This uses the same in-memory database provider as the other command response DAOs.
    this.providesWorkLogCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesWorkLogCommandResponseDao$app_1_0_12_releaseFactory.create(
              provideInMemoryDb$app_1_0_12_releaseProvider
            )
    );

    // This uses the same in-memory database provider as the other command response DAOs.
    this.providesAssignmentCommandResponseDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesAssignmentCommandResponseDao$app_1_0_12_releaseFactory.create(
              provideInMemoryDb$app_1_0_12_releaseProvider
            )
    );

    // This reuses the catalog database provider assigned inside the balance repository statement.
    // The balance, failure list, ALN domain and numeric domain DAOs, four in all, share that one
    // double-checked database.
    this.providesFailureListDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesFailureListDao$app_1_0_12_releaseFactory.create(
              provideCatalogDB$app_1_0_12_releaseProvider
            )
    );

    // This uses the shared catalog database provider.
    this.providesALNDomainDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesALNDomainDao$app_1_0_12_releaseFactory.create(
              provideCatalogDB$app_1_0_12_releaseProvider
            )
    );

    // This uses the shared catalog database provider.
    this.providesNumericDomainDao$app_1_0_12_releaseProvider = DoubleCheck.provider(
            RoomModule_ProvidesNumericDomainDao$app_1_0_12_releaseFactory.create(
              provideCatalogDB$app_1_0_12_releaseProvider
            )
    );

  }
}
