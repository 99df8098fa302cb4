package com.vallezo.informer.workmanagement.di.components;

import com.google.common.collect.ImmutableMap;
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
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity;
import com.vallezo.informer.workmanagement.framework.IWMService;
import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment;
import com.vallezo.informer.workmanagement.ui.AboutDetailFragment;
import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment;
import com.vallezo.informer.workmanagement.ui.AssetActionFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment;
import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment;
import com.vallezo.informer.workmanagement.ui.ChangeAssetStatusFragment;
import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment;
import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment;
import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment;
import com.vallezo.informer.workmanagement.ui.DrawingFragment;
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity;
import com.vallezo.informer.workmanagement.ui.LaborErrorDialog;
import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment;
import com.vallezo.informer.workmanagement.ui.LaunchActivity;
import com.vallezo.informer.workmanagement.ui.LocationActionFragment;
import com.vallezo.informer.workmanagement.ui.MainActivity;
import com.vallezo.informer.workmanagement.ui.ReassignmentFragment;
import com.vallezo.informer.workmanagement.ui.ReportDowntimeFragment;
import com.vallezo.informer.workmanagement.ui.WOListFragment;
import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet;
import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment;
import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialTaskFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemFragment;
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment;
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per injectable Android type, each yielding the factory for that type's
 * subcomponent. The providers are gathered into a class-keyed map by
 * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are paired with map keys by type, not by name. A module name may be shorter
   * than the fragment it serves, so match on the Subcomponent type parameter when adding or moving
   * an entry.
   */
  private Provider<UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.Factory> aboutCatalogFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.Factory> aboutDetailFragmentSubcomponentFactoryProvider;

  /**
   * Registered under the abstract class itself. It is reached only when an instance's runtime
   * class is exactly AbstractSelectAssetFragment, never for a subclass such as
   * CreateWoSelectAssetFragment.
   */
  private Provider<UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.Factory> abstractSelectAssetFragmentSubcomponentFactoryProvider;

  /**
   * As with the asset variant, this entry is keyed on the abstract class and does not serve
   * CreateWoSelectLocationFragment or the other location subclasses.
   */
  private Provider<UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.Factory> abstractSelectLocationFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory> addLaborFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.Factory> addLaborSelectPersonFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.Factory> addLaborSelectTaskFragmentSubcomponentFactoryProvider;

  /**
   * The module is named for a barcode scanner, but its subcomponent is keyed under
   * AddMaterialBarcodeScannerFragment.class in the map.
   */
  private Provider<UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory> addMaterialBarcodeScannerFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.Factory> addMaterialBaseFragmentSubcomponentFactoryProvider;

  /**
   * The module is named without the "Contribute" prefix used by most others. Its key is still
   * AddMaterialNavFragment.class.
   */
  private Provider<UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory> addMaterialNavFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AddMaterialTaskFragment.class. The module name lacks the "Contribute" prefix like
   * the navigation entry above.
   */
  private Provider<UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory> addMaterialTaskFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory> addWorkLogFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory> assetActionFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory> assetFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.Factory> availableWoDetailFragmentSubcomponentFactoryProvider;

  /**
   * The module uses the shortened name AvailWork, while the map key is the full
   * AvailableWorkBarcodeCaptureFragment.class.
   */
  private Provider<UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory> availableWorkBarcodeCaptureFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory> availableWorkFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory> balanceFragmentSubcomponentFactoryProvider;

  /**
   * This barcode variant has its own key, separate from ChangeAssetFragment below. Each screen
   * resolves to a different subcomponent even though both change an asset.
   */
  private Provider<UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory> changeAssetBarcodeFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.Factory> changeAssetFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.Factory> changeAssetStatusFragmentSubcomponentFactoryProvider;

  /**
   * Kept separate from the ChangeLocationFragment provider. The two are distinct map keys with
   * their own factories.
   */
  private Provider<UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory> changeLocationBarcodeFragmentSubcomponentFactoryProvider;

  /**
   * The module is named ChangeLoc, but the subcomponent and the map key are
   * ChangeLocationFragment. Search for the full class name when tracing this entry.
   */
  private Provider<UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.Factory> changeLocationFragmentSubcomponentFactoryProvider;

  private Provider<UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.Factory> changePriorityFragmentSubcomponentFactoryProvider;

  /**
   * Builds the lookup table used to inject Android types: each key is the exact runtime class of
   * an activity, service, fragment or dialog, and each value supplies the factory for that type's
   * subcomponent. Lookup is by exact class, so a subclass is not covered by its parent's entry and
   * needs its own key. AbstractSelectAssetFragment and CreateWoSelectAssetFragment are listed
   * separately for this reason. Each call builds a new map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // ImmutableMap.Builder.build() throws IllegalArgumentException if the same class is put twice,
    // and put() throws NullPointerException on a null value. Every class may appear only once, and
    // every provider field read here must be assigned before this method runs. The raw (Provider)
    // casts are needed because generics are invariant: a Provider of a specific Factory type is
    // not a Provider<AndroidInjector.Factory<?>>. Because the casts are unchecked, pairing a key
    // with another type's provider still compiles and only fails when that type is injected. The
    // two nested ErrorDisplayDialog classes belong to different outer classes, so they are
    // distinct keys with separate providers.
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
}
