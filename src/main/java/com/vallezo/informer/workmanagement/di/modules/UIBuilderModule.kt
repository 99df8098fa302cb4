/*
 * Registers activities, fragments, bottom sheets and dialogs with dagger.android so that each one
 * can call the library's inject helper and receive its @Inject members. For every abstract method
 * marked @ContributesAndroidInjector, Dagger generates a subcomponent for the returned type with
 * InformerModule installed. It also binds a factory for that subcomponent into a map keyed by the
 * returned class. At runtime the dispatching injector looks up the instance's own class in that
 * map and builds the matching subcomponent to inject it. All these subcomponents are siblings
 * under the component that includes this module, so no entry here sees another entry's bindings.
 */
package com.vallezo.informer.workmanagement.di.modules

import com.vallezo.informer.workmanagement.framework.IWMLoginActivity
import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment
import com.vallezo.informer.workmanagement.ui.AboutDetailFragment
import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment
import com.vallezo.informer.workmanagement.ui.AssetActionFragment
import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment
import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment
import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment
import com.vallezo.informer.workmanagement.ui.ChangeAssetStatusFragment
import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment
import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment
import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment
import com.vallezo.informer.workmanagement.ui.DrawingFragment
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity
import com.vallezo.informer.workmanagement.ui.LaborErrorDialog
import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment
import com.vallezo.informer.workmanagement.ui.LaborTimerFragment
import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment
import com.vallezo.informer.workmanagement.ui.LaunchActivity
import com.vallezo.informer.workmanagement.ui.LocationActionFragment
import com.vallezo.informer.workmanagement.ui.MainActivity
import com.vallezo.informer.workmanagement.ui.ReassignmentFragment
import com.vallezo.informer.workmanagement.ui.ReportDowntimeFragment
import com.vallezo.informer.workmanagement.ui.WOListFragment
import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet
import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment
import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment
import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment
import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment
import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialTaskFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomFragment
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemFragment
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment
import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Declared as an interface because it holds only abstract declarations. Dagger reads the
 * annotations at compile time and never implements or calls these methods, so a method's name
 * affects only the names of generated classes, never which type gets injected.
 */
@Module
interface UIBuilderModule {
    /**
     * The return type is the map key, so each class may appear in at most one method here;
     * returning the same class from two methods is a duplicate-key compile error. A new screen
     * needs one method like this. Without it, injecting that screen fails at runtime because no
     * factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAddMaterialBaseFragment(): AddMaterialBaseFragment

    /**
     * InformerModule is installed separately in each generated subcomponent. Any unscoped binding
     * it provides is therefore created anew for this fragment and for every other entry here, not
     * shared between them.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAddMaterialBarcodeScanner(): AddMaterialBarcodeScannerFragment

    /**
     * The injected class is FailureReportFragment; the method name plays no part in which class
     * this entry serves.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeFailureListFragment(): FailureReportFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeStoreroomFragment(): StoreroomFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeStoreroomItemFragment(): StoreroomItemFragment

    /**
     * Keys are fully qualified classes, so this addmaterial DetailFragment cannot collide with a
     * class of the same simple name in another package.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeDetailFragment(): DetailFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeBalanceFragment(): BalanceFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAssetFragment(): AssetFragment

    /**
     * Lookup uses the instance's exact runtime class rather than walking up its supertypes.
     * AddMaterialNavFragment, AddMaterialTaskFragment and AddMaterialBaseFragment therefore each
     * need their own entry, even if one extends another.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun addMaterialNavFragment(): AddMaterialNavFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun addMaterialTaskFragment(): AddMaterialTaskFragment


    /**
     * Registering a base-named class covers only instances whose runtime class is exactly that
     * class. The site, location and asset selectors further down are each listed on their own for
     * the same reason.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAbstractSelectLocationFragment(): AbstractSelectLocationFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun createWoFragmentFragment(): CreateWoFragment

    /**
     * Nested classes are keyed by their full binary name. CreateWoFragment$ErrorDisplayDialog here
     * and CreateQuickReportFragment$ErrorDisplayDialog further down are two distinct keys,
     * although both simple names are ErrorDisplayDialog. This dialog's subcomponent is not a child
     * of CreateWoFragment's, so it gets nothing from the outer fragment's injection.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeErrorDialog(): CreateWoFragment.ErrorDisplayDialog

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAbstractSelectAssetFragment(): AbstractSelectAssetFragment

    /**
     * CreateWo, CreateSr and CreateQR each have their own select-site, select-location and
     * select-asset classes, which gives nine separate entries. Each of them builds an independent
     * subcomponent when injected.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSelectSiteFragment() : CreateWoSelectSiteFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSelectLocationFragment() : CreateWoSelectLocationFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSelectAssetFragment() : CreateWoSelectAssetFragment

    /**
     * CreateQuickReportFragment, QuickReportFailureReportFragment and
     * QuickReportAttachmentsFragment each get their own subcomponent. Any object they must share
     * has to come from the parent component, not from these per-screen graphs.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeCreateQuickReportFragment() : CreateQuickReportFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeQuickReportFailureReportFragment() : QuickReportFailureReportFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeQuickReportAttachmentsFragment() : QuickReportAttachmentsFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeCreateQuickReportErrorDialog(): CreateQuickReportFragment.ErrorDisplayDialog

    /**
     * CreateServiceRequestFragment is registered apart from its Sr selectors below. Being shown
     * together does not give them a common subcomponent.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeCreateServiceRequestFragment(): CreateServiceRequestFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSRSelectSiteFragment() : CreateSrSelectSiteFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSrSelectLocationFragment() : CreateSrSelectLocationFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSrSelectAssetFragment() : CreateSrSelectAssetFragment

    /**
     * CreateSrSelectPriorityFragment is the only priority selector among the Sr, QR and Wo select
     * classes registered here.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSRSelectPriorityFragment() : CreateSrSelectPriorityFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeQRSelectSiteFragment(): CreateQRSelectSiteFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeQRelectLocationFragment(): CreateQRSelectLocationFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeQRSelectAssetFragment(): CreateQRSelectAssetFragment

    /**
     * Activities get injectors the same way as fragments. Each activity's subcomponent is a
     * sibling of the fragment ones, not their parent, so a fragment hosted in an activity cannot
     * receive bindings that exist only in that activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeQueueActivity(): IWMQueueManagementActivity

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeLoginActivity(): IWMLoginActivity

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeLaunchActivity(): LaunchActivity

    /**
     * This entry injects MainActivity; only the return type decides that.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoListActivity(): MainActivity

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWOListFragment(): WOListFragment

    /**
     * WoDetailTabbedFragment and the WoDetail Primary, Task, SafetyLink, Actuals and Docs
     * fragments further down each have their own entry. The tabbed fragment's subcomponent is
     * never an ancestor of theirs.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWODetailFragment(): WoDetailTabbedFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSelectPersonBarcodeFragment(): SelectPersonBarcodeFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAssetActionFragment(): AssetActionFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeLocationActionFragment(): LocationActionFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoCategoryBottomSheet(): WoCategoryBottomSheet

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangeLocFragment(): ChangeLocationFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangeAssetFragment(): ChangeAssetFragment

    /**
     * The barcode classes are registered one by one, like every other entry. An entry for one
     * barcode fragment does not cover another, even when they share a supertype.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangeAssetBarcodeFragment(): ChangeAssetBarcodeFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangeLocationBarcodeFragment(): ChangeLocationBarcodeFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeDrawingFragment(): DrawingFragment

    /**
     * The injected class is ScannerViewModelBarcodeFragment, whatever the method name says.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeSelectAssetBarcodeFragment(): ScannerViewModelBarcodeFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWODetailPrimaryFragment(): WoDetailPrimaryFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeReportDowntimeFragment(): ReportDowntimeFragment

    /**
     * AddLaborFragment and its two selector fragments each get an independent subcomponent.
     * Anything one of them holds reaches the others only through the parent component's bindings.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAddLaborFragment(): AddLaborFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAddLaborSelectTaskFragment(): AddLaborSelectTaskFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAddLaborSelectPersonFragment(): AddLaborSelectPersonFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAddWorkLogFragment(): AddWorkLogFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoDetailTaskFragment(): WoDetailTaskFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAboutCatalogsFragment(): AboutCatalogFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWODetailSafetyLinksFragment(): WoDetailSafetyLinkFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAboutDetailsFragment(): AboutDetailFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoDetailActualsFragment() : WoDetailActualsFragment

    /**
     * LaborTimerFragment, LaborTimerFinishFragment, LaborErrorDialog and LaborTimerStartFragment
     * are four separate keys, each injected on its own.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeLaborTimerFragment(): LaborTimerFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeLaborTimerFinishFragment(): LaborTimerFinishFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeTimerErrorDialog(): LaborErrorDialog

    /**
     * This entry injects LaborTimerStartFragment; the dialog wording in the method name has no
     * effect on the binding.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeLaborTimerDialogFragment(): LaborTimerStartFragment

    /**
     * AvailableWorkBarcodeCaptureFragment and WoListBarcodeCaptureFragment further down are
     * different classes and so need separate entries. The injector chosen depends on which class
     * is actually instantiated.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAvailWorkBarcodeCaptureFragment(): AvailableWorkBarcodeCaptureFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeReassignmentFragment(): ReassignmentFragment

    /**
     * ReassignmentBarcodeFragment is keyed apart from ReassignmentFragment. Injecting one does
     * nothing for the other.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeReassignmentBarcodeFragment(): ReassignmentBarcodeFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeBarcodeCaptureFragment(): WoListBarcodeCaptureFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangePriorityFragment(): ChangePriorityFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangeStatusFragment():ChangeStatusFragment

    /**
     * Bottom sheets such as WoSortByBottomSheet and WoCategoryBottomSheet are keyed like
     * fragments. They resolve through the same map as long as the host provides an
     * AndroidInjector.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoSortByBottomSheet(): WoSortByBottomSheet

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoDetailDocsFragment(): WoDetailDocsFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWorkHistoryListFragment(): WorkHistoryListFragment

    /**
     * WorkHistoryListFragment and WoHistoryDetailFragment each build their own graph. Data passed
     * between them does not travel through these subcomponents.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeWoHistoryDetailFragment(): WoHistoryDetailFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAvailableWoDetailFragment(): AvailableWoDetailFragment

    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeAvailableWorkFragment(): AvailableWorkFragment

    /**
     * The order of methods has no meaning. Dagger creates one map entry per method wherever it
     * sits, so new entries can be added anywhere in this interface.
     */
    @ContributesAndroidInjector(modules = [InformerModule::class])
    fun contributeChangeAssetStatusFragment(): ChangeAssetStatusFragment
}
