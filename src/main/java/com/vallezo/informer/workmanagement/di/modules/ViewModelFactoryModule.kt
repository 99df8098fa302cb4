/*
 * Wires ViewModel creation into Dagger. The factory binding makes ViewModelFactory the answer
 * wherever a ViewModelProvider.Factory is injected. Each other method adds one concrete ViewModel
 * to a multibound map, keyed by the class named in its ViewModelKey. Dagger generates the code
 * behind these abstract methods, so none has a body and app code never calls any of them. Every
 * ViewModel listed must itself be constructible by Dagger, for example through an injectable
 * constructor, or the component fails to compile. A ViewModel left out of this module is simply
 * absent from the map.
 */
package com.vallezo.informer.workmanagement.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallezo.informer.workmanagement.di.ViewModelFactory
import com.vallezo.informer.workmanagement.di.qualifier.ViewModelKey
import com.vallezo.informer.workmanagement.framework.LoginViewModel
import com.vallezo.informer.workmanagement.ui.AboutFragmentViewModel
import com.vallezo.informer.workmanagement.ui.AddWorkLogViewModel
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel
import com.vallezo.informer.workmanagement.ui.AvailableWorkDetailViewModel
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel
import com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel
import com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel
import com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel
import com.vallezo.informer.workmanagement.ui.DrawingViewModel
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel
import com.vallezo.informer.workmanagement.ui.MainActivityViewModel
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel
import com.vallezo.informer.workmanagement.ui.SelectTaskViewModel
import com.vallezo.informer.workmanagement.ui.WODetailViewModel
import com.vallezo.informer.workmanagement.ui.WOListViewModel
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceViewModel
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemViewModel
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomViewModel
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModel
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListViewModel
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Abstract because it holds only Binds declarations, and Dagger needs no instance of the module to
 * use them.
 */
@Module
abstract class ViewModelFactoryModule {
    /**
     * Aliases ViewModelProvider.Factory to ViewModelFactory: asking for the interface yields
     * whatever ViewModelFactory's own binding supplies, and this method creates no extra object.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Every entry below follows this pattern: Binds plus IntoMap puts the parameter's instance
     * into the map under the ViewModelKey class. Here the key and the parameter type are the same
     * class, which lets a lookup by a ViewModel's own class find it. Dagger does not check that
     * they match. Two methods with the same key make Dagger report a duplicate map key at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(userViewModel: LoginViewModel): ViewModel

    /**
     * The parameter name is free, because Dagger uses only its type and the key. Renaming
     * viewModel here, or userViewModel above, changes nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WOListViewModel::class)
    abstract fun bindWoListViewModel(viewModel: WOListViewModel): ViewModel

    /**
     * This class and, further down, BalanceViewModel, AssetViewModel, StoreroomItemViewModel and
     * DetailViewModel come from the addmaterial package. Only the imports above decide which class
     * these generic names mean, so a same-named class from another package would need an import
     * alias.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoreroomViewModel::class)
    abstract fun bindStoreroomViewModel(viewModel: StoreroomViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeLocationViewModel::class)
    abstract fun bindChangeLocationViewModel(viewModel: ChangeLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePriorityViewModel::class)
    abstract fun bindChangePriorityViewModel(viewModel: ChangePriorityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectPersonViewModel::class)
    abstract fun bindSelectPersonViewModel(viewModel: SelectPersonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeAssetViewModel::class)
    abstract fun bindChangeAssetViewModel(viewModel: ChangeAssetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeStatusViewModel::class)
    abstract fun bindChangeStatusViewModel(viewModel: ChangeStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReassignmentViewModel::class)
    abstract fun bindReassignmentViewModel(viewModel: ReassignmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddWorkLogViewModel::class)
    abstract fun bindAddWorkLogViewModel(viewModel: AddWorkLogViewModel): ViewModel

    /**
     * Dagger uses only the key and the parameter type, not the method name, so names here need not
     * follow the pattern of the others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkHistoryListViewModel::class)
    abstract fun bindWorkHistoryViewModule(viewModel: WorkHistoryListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WoHistoryDetailViewModel::class)
    abstract fun bindWorkHistoryDetailViewModule(viewModel: WoHistoryDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WODetailViewModel::class)
    abstract fun bindWoDetailViewModel(viewModel: WODetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddMaterialViewModel::class)
    abstract fun bindAddMaterialViewModel(viewModel: AddMaterialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddLaborViewModel::class)
    abstract fun bindAddLaborViewModel(viewModel: AddLaborViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LaborTimerViewModel::class)
    abstract fun bindLaborTimerViewModel(viewModel: LaborTimerViewModel): ViewModel

    /**
     * No binding in this module carries a scope annotation. Unless the class itself is scoped,
     * each get on this map entry's provider builds a new MainActivityViewModel, and any reuse
     * depends on where the instance is kept.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMAViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BalanceViewModel::class)
    abstract fun bindBalanceViewModel(viewModel: BalanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AssetViewModel::class)
    abstract fun bindAssetViewModel(viewModel: AssetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScannerViewModel::class)
    abstract fun bindScannerViewModel(viewModel: ScannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreroomItemViewModel::class)
    abstract fun bindStoreroomItemViewModel(viewModel: StoreroomItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailViewModel::class)
    abstract fun bindDetailViewModel(viewModel: DetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AvailableWorkViewModel::class)
    abstract fun bindAvailableWorkViewModel(viewModel: AvailableWorkViewModel): ViewModel

    /**
     * The key is the full AvailableWorkDetailViewModel class even though the method name is
     * shortened, and lookups go by the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AvailableWorkDetailViewModel::class)
    abstract fun bindAvailableWoDetailVm(viewModel: AvailableWorkDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectTaskViewModel::class)
    abstract fun bindSelectTaskViewModel(viewModel: SelectTaskViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateWoViewModel::class)
    abstract fun bindCreateWoViewModel(viewModel: CreateWoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateServiceRequestViewModel::class)
    abstract fun bindCreateServiceRequestViewModel(viewModel: CreateServiceRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateQuickReportViewModel::class)
    abstract fun bindCreateQuickReportViewModel(viewModel: CreateQuickReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AssetDowntimeViewModel::class)
    abstract fun bindAssetDowntimeViewModel(viewModel: AssetDowntimeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FailureListViewModel::class)
    abstract fun bindFailureListViewModel(viewModel: FailureListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DrawingViewModel::class)
    abstract fun bindDrawingViewModel(viewModel: DrawingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuickReportFailureReportViewModel::class)
    abstract fun bindQuickReportFailureReportViewModel(viewModel: QuickReportFailureReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutFragmentViewModel::class)
    abstract fun bindAboutFragmentViewModel(viewModel: AboutFragmentViewModel): ViewModel

    /**
     * Last entry. A new ViewModel needs its own Binds, IntoMap and ViewModelKey trio like this
     * one, plus its import above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NavFragmentViewModel::class)
    abstract fun bindNavFragmentViewModel(viewModel: NavFragmentViewModel): ViewModel

}
