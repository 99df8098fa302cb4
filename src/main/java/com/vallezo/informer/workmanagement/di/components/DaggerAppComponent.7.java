package com.vallezo.informer.workmanagement.di.components;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddLaborFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddLaborSelectPersonFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddLaborSelectTaskFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeAssetStatusFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeCreateQuickReportErrorDialog;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeDrawingFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeErrorDialog;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerDialogFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerFinishFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaborTimerFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQuickReportFailureReportFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReportDowntimeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeTimerErrorDialog;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangeAssetStatusFragment;
import com.vallezo.informer.workmanagement.ui.DrawingFragment;
import com.vallezo.informer.workmanagement.ui.DrawingFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborErrorDialog;
import com.vallezo.informer.workmanagement.ui.LaborErrorDialog_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment;
import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ReportDowntimeFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment_ErrorDisplayDialog_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment_ErrorDisplayDialog_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives each listed fragment or dialog its view-model factory through one small subcomponent per
 * type. Every subcomponent reads the same provider field of this outer instance, so all of them
 * depend on its state.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injector below dereferences this field. It must hold a provider before the first inject
   * call, or that call throws a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each create call builds a new subcomponent and nothing is cached, so two calls for the same
   * fragment give two separate objects.
   */
  private final class AddLaborFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent create(
        AddLaborFragment fragment) {
      // A null fragment fails here with a NullPointerException rather than yielding a subcomponent
      // that would later be handed null.
      Preconditions.checkNotNull(fragment);
      return new AddLaborFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddLaborFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent {
    /**
     * The fragment argument is dropped because the subcomponent keeps no state. inject works on
     * whatever instance it is given, which need not be the one passed to create.
     */
    private AddLaborFragmentSubcomponentImpl(AddLaborFragment fragment) {
    }

    /**
     * Sets the field in place and returns the same instance. The public inject ignores the return
     * value, so callers see the change only through the object they passed.
     */
    private AddLaborFragment injectAddLaborFragment(AddLaborFragment instance) {
      // get() runs on every injection rather than once, so each fragment receives what the
      // provider yields at that moment. Whether that is a shared or a fresh factory is decided by
      // the provider, not here.
      AddLaborFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddLaborFragment fragment) {
      injectAddLaborFragment(fragment);
    }
  }

  private final class AddLaborSelectPersonFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent create(
        AddLaborSelectPersonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddLaborSelectPersonFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddLaborSelectPersonFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent {
    private AddLaborSelectPersonFragmentSubcomponentImpl(AddLaborSelectPersonFragment fragment) {
    }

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

  private final class AddLaborSelectTaskFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent create(
        AddLaborSelectTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddLaborSelectTaskFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddLaborSelectTaskFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent {
    private AddLaborSelectTaskFragmentSubcomponentImpl(AddLaborSelectTaskFragment fragment) {
    }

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

  private final class LaborTimerFragmentSubcomponentFactory implements UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent create(
        LaborTimerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaborTimerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LaborTimerFragmentSubcomponentImpl implements UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent {
    private LaborTimerFragmentSubcomponentImpl(LaborTimerFragment fragment) {
    }

    private LaborTimerFragment injectLaborTimerFragment(LaborTimerFragment instance) {
      // The injector method is named after the target's field, here with an M prefix, unlike the
      // add-labor and drawing fragments. Renaming the field in the fragment changes which method
      // must be called.
      LaborTimerFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LaborTimerFragment fragment) {
      injectLaborTimerFragment(fragment);
    }
  }

  /**
   * The module is named for a timer dialog fragment while the bound type is
   * LaborTimerStartFragment. Find this binding by the module name, not the fragment name.
   */
  private final class LaborTimerStartFragmentSubcomponentFactory implements UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent create(
        LaborTimerStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaborTimerStartFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LaborTimerStartFragmentSubcomponentImpl implements UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent {
    private LaborTimerStartFragmentSubcomponentImpl(LaborTimerStartFragment fragment) {
    }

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

  private final class LaborTimerFinishFragmentSubcomponentFactory implements UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent create(
        LaborTimerFinishFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaborTimerFinishFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LaborTimerFinishFragmentSubcomponentImpl implements UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent {
    private LaborTimerFinishFragmentSubcomponentImpl(LaborTimerFinishFragment fragment) {
    }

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

  private final class DrawingFragmentSubcomponentFactory implements UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent create(
        DrawingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrawingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DrawingFragmentSubcomponentImpl implements UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent {
    private DrawingFragmentSubcomponentImpl(DrawingFragment fragment) {
    }

    private DrawingFragment injectDrawingFragment(DrawingFragment instance) {
      DrawingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DrawingFragment fragment) {
      injectDrawingFragment(fragment);
    }
  }

  private final class ChangeAssetStatusFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent create(
        ChangeAssetStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeAssetStatusFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeAssetStatusFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent {
    private ChangeAssetStatusFragmentSubcomponentImpl(ChangeAssetStatusFragment fragment) {
    }

    private ChangeAssetStatusFragment injectChangeAssetStatusFragment(
        ChangeAssetStatusFragment instance) {
      // Goes through AssetDowntimeFragment's injector, so the field set is the one declared for
      // AssetDowntimeFragment. ReportDowntimeFragment below uses the same injector, and changing
      // that field affects both screens.
      AssetDowntimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeAssetStatusFragment fragment) {
      injectChangeAssetStatusFragment(fragment);
    }
  }

  private final class ReportDowntimeFragmentSubcomponentFactory implements UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent create(
        ReportDowntimeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportDowntimeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportDowntimeFragmentSubcomponentImpl implements UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent {
    private ReportDowntimeFragmentSubcomponentImpl(ReportDowntimeFragment fragment) {
    }

    private ReportDowntimeFragment injectReportDowntimeFragment(ReportDowntimeFragment instance) {
      // Same injector and field as ChangeAssetStatusFragment above.
      AssetDowntimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportDowntimeFragment fragment) {
      injectReportDowntimeFragment(fragment);
    }
  }

  /**
   * The prefix keeps this apart from the other ErrorDisplayDialog subcomponent. The two dialog
   * classes share a simple name and differ only by their enclosing fragment.
   */
  private final class UIBM_CCQRED_ErrorDisplayDialogSubcomponentFactory implements UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent create(
        CreateQuickReportFragment.ErrorDisplayDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new UIBM_CCQRED_ErrorDisplayDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects only CreateQuickReportFragment.ErrorDisplayDialog. The CreateWoFragment dialog with
   * the same simple name goes through its own injector further down.
   */
  private final class UIBM_CCQRED_ErrorDisplayDialogSubcomponentImpl implements UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent {
    private UIBM_CCQRED_ErrorDisplayDialogSubcomponentImpl(CreateQuickReportFragment.ErrorDisplayDialog dialog) {
    }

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

  /**
   * Bound through the timer error dialog module, although the type is LaborErrorDialog.
   */
  private final class LaborErrorDialogSubcomponentFactory implements UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent create(
        LaborErrorDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new LaborErrorDialogSubcomponentImpl(dialog);
    }
  }

  private final class LaborErrorDialogSubcomponentImpl implements UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent {
    private LaborErrorDialogSubcomponentImpl(LaborErrorDialog dialog) {
    }

    private LaborErrorDialog injectLaborErrorDialog(LaborErrorDialog instance) {
      LaborErrorDialog_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LaborErrorDialog dialog) {
      injectLaborErrorDialog(dialog);
    }
  }

  /**
   * Handles CreateWoFragment.ErrorDisplayDialog. Its injector is separate from the quick report
   * dialog's, even though both set a member of the same name.
   */
  private final class UIBM_CED_ErrorDisplayDialogSubcomponentImpl implements UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent {
    private UIBM_CED_ErrorDisplayDialogSubcomponentImpl(CreateWoFragment.ErrorDisplayDialog dialog) {
    }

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

  /**
   * Follows the same pattern as the other factories: a null fragment is rejected and each call
   * yields a fresh, stateless subcomponent.
   */
  private final class QuickReportFailureReportFragmentSubcomponentFactory implements UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent create(
        QuickReportFailureReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuickReportFailureReportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class QuickReportFailureReportFragmentSubcomponentImpl implements UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent {
    private QuickReportFailureReportFragmentSubcomponentImpl(QuickReportFailureReportFragment fragment) {
    }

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
}
