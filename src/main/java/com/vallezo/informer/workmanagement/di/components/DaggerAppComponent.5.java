package com.vallezo.informer.workmanagement.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeLocFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReassignmentBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSRSelectPriorityFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSRSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectPersonBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectLocationFragment;
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication;
import com.vallezo.informer.workmanagement.framework.InformerDaggerApplication_MembersInjector;
import com.vallezo.informer.workmanagement.framework.InformerShim;
import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment;
import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment;
import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment;
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. Each fragment type gets a private factory and subcomponent
 * pair, and every pair hands the fragment a ViewModelProvider.Factory taken from
 * viewModelFactoryProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<InformerShim> provideInformerShimProvider;
  /**
   * Shared by every fragment subcomponent below. Under the javax.inject Provider contract, each
   * get() may return a new ViewModelFactory unless the binding is scoped.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;


  /**
   * The application must pass through here before any fragment asks for injection, because
   * fragments reach the subcomponent factories through the dispatching injector set on the
   * application.
   */
  @Override
  public void inject(InformerDaggerApplication application) {
    injectInformerDaggerApplication(application);
  }

  /**
   * Returns whatever provideInformerShimProvider yields on each call, so callers should not cache
   * the result on the assumption that the component does.
   */
  @Override
  public InformerShim getInformerShim() {
    return provideInformerShimProvider.get();
  }

  /**
   * Returns the same application instance it was given, so calls can be chained.
   */
  private InformerDaggerApplication injectInformerDaggerApplication(InformerDaggerApplication application) {
    InformerDaggerApplication_MembersInjector.injectDispatchingAndroidInjector(application,
        getDispatchingAndroidInjectorOfObject());
    return application;
  }

  /**
   * Entry point for CreateSrSelectLocationFragment. A null fragment fails here with a
   * NullPointerException instead of later inside inject.
   */
  private final class CreateSrSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent create(CreateSrSelectLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateSrSelectLocationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateSrSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent {
    /**
     * The fragment is only null-checked by the factory and is not stored, so this subcomponent
     * carries no per-fragment state.
     */
    private CreateSrSelectLocationFragmentSubcomponentImpl(CreateSrSelectLocationFragment fragment) {


    }

    @Override
    public void inject(CreateSrSelectLocationFragment fragment) {
      injectCreateSrSelectLocationFragment(fragment);
    }

    /**
     * CreateSrSelectLocationFragment has two injected factory fields, one declared in
     * AbstractSelectLocationFragment and one of its own. Both must be filled.
     */
    private CreateSrSelectLocationFragment injectCreateSrSelectLocationFragment(CreateSrSelectLocationFragment instance) {
      // The superclass member is injected first, matching Dagger's supertype-first order. Code in
      // the parent that reads its factory field therefore never sees the subclass field set while
      // its own is still empty.
      AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // This is a second get() call, so this field and the parent's field hold the same instance
      // only if the ViewModelFactory binding is scoped.
      CreateSrSelectLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for CreateWoSelectLocationFragment. A null fragment is rejected here with a
   * NullPointerException.
   */
  private final class CreateWoSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent create(CreateWoSelectLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateWoSelectLocationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateWoSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent {
    private CreateWoSelectLocationFragmentSubcomponentImpl(CreateWoSelectLocationFragment fragment) {


    }

    @Override
    public void inject(CreateWoSelectLocationFragment fragment) {
      injectCreateWoSelectLocationFragment(fragment);
    }

    /**
     * This follows the same two-field rule as the service-request location fragment. The
     * AbstractSelectLocationFragment member is set first, then the fragment's own
     * mViewModelFactory. Both values come from separate get() calls.
     */
    private CreateWoSelectLocationFragment injectCreateWoSelectLocationFragment(CreateWoSelectLocationFragment instance) {
      AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      CreateWoSelectLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateSrSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent {
    private CreateSrSelectAssetFragmentSubcomponentImpl(CreateSrSelectAssetFragment fragment) {


    }

  }

  /**
   * Entry point for CreateSrSelectSiteFragment. A null fragment is rejected here.
   */
  private final class CreateSrSelectSiteFragmentSubcomponentFactory implements UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent create(CreateSrSelectSiteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateSrSelectSiteFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateSrSelectSiteFragmentSubcomponentImpl implements UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent {
    private CreateSrSelectSiteFragmentSubcomponentImpl(CreateSrSelectSiteFragment fragment) {


    }

    @Override
    public void inject(CreateSrSelectSiteFragment fragment) {
      injectCreateSrSelectSiteFragment(fragment);
    }

    /**
     * Only mViewModelFactory is injected. This fragment has no other injected members for this
     * component to fill.
     */
    private CreateSrSelectSiteFragment injectCreateSrSelectSiteFragment(CreateSrSelectSiteFragment instance) {
      CreateSrSelectSiteFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for CreateWoSelectSiteFragment. A null fragment is rejected here.
   */
  private final class CreateWoSelectSiteFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent create(CreateWoSelectSiteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateWoSelectSiteFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateWoSelectSiteFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent {
    private CreateWoSelectSiteFragmentSubcomponentImpl(CreateWoSelectSiteFragment fragment) {


    }

    @Override
    public void inject(CreateWoSelectSiteFragment fragment) {
      injectCreateWoSelectSiteFragment(fragment);
    }

    /**
     * The cast to ViewModelProvider.Factory matches the type the members injector takes. A
     * ViewModelFactory that stopped being a ViewModelProvider.Factory would fail here at runtime
     * with ClassCastException.
     */
    private CreateWoSelectSiteFragment injectCreateWoSelectSiteFragment(CreateWoSelectSiteFragment instance) {
      CreateWoSelectSiteFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for CreateSrSelectPriorityFragment. A null fragment is rejected here.
   */
  private final class CreateSrSelectPriorityFragmentSubcomponentFactory implements UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent create(CreateSrSelectPriorityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateSrSelectPriorityFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateSrSelectPriorityFragmentSubcomponentImpl implements UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent {
    private CreateSrSelectPriorityFragmentSubcomponentImpl(CreateSrSelectPriorityFragment fragment) {


    }

    @Override
    public void inject(CreateSrSelectPriorityFragment fragment) {
      injectCreateSrSelectPriorityFragment(fragment);
    }

    private CreateSrSelectPriorityFragment injectCreateSrSelectPriorityFragment(CreateSrSelectPriorityFragment instance) {
      CreateSrSelectPriorityFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for WoListBarcodeCaptureFragment, bound through
   * UIBuilderModule_ContributeBarcodeCaptureFragment. A null fragment is rejected here.
   */
  private final class WoListBarcodeCaptureFragmentSubcomponentFactory implements UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent create(WoListBarcodeCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoListBarcodeCaptureFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WoListBarcodeCaptureFragmentSubcomponentImpl implements UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent {
    private WoListBarcodeCaptureFragmentSubcomponentImpl(WoListBarcodeCaptureFragment fragment) {


    }

    @Override
    public void inject(WoListBarcodeCaptureFragment fragment) {
      injectWoListBarcodeCaptureFragment(fragment);
    }

    private WoListBarcodeCaptureFragment injectWoListBarcodeCaptureFragment(WoListBarcodeCaptureFragment instance) {
      WoListBarcodeCaptureFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for AvailableWorkBarcodeCaptureFragment. A null fragment is rejected here.
   */
  private final class AvailableWorkBarcodeCaptureFragmentSubcomponentFactory implements UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent create(AvailableWorkBarcodeCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailableWorkBarcodeCaptureFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AvailableWorkBarcodeCaptureFragmentSubcomponentImpl implements UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent {
    private AvailableWorkBarcodeCaptureFragmentSubcomponentImpl(AvailableWorkBarcodeCaptureFragment fragment) {


    }

    @Override
    public void inject(AvailableWorkBarcodeCaptureFragment fragment) {
      injectAvailableWorkBarcodeCaptureFragment(fragment);
    }

    private AvailableWorkBarcodeCaptureFragment injectAvailableWorkBarcodeCaptureFragment(AvailableWorkBarcodeCaptureFragment instance) {
      AvailableWorkBarcodeCaptureFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for SelectPersonBarcodeFragment. A null fragment is rejected here.
   */
  private final class SelectPersonBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent create(SelectPersonBarcodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectPersonBarcodeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SelectPersonBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent {
    private SelectPersonBarcodeFragmentSubcomponentImpl(SelectPersonBarcodeFragment fragment) {


    }

    @Override
    public void inject(SelectPersonBarcodeFragment fragment) {
      injectSelectPersonBarcodeFragment(fragment);
    }

    private SelectPersonBarcodeFragment injectSelectPersonBarcodeFragment(SelectPersonBarcodeFragment instance) {
      SelectPersonBarcodeFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for ReassignmentBarcodeFragment. A null fragment is rejected here.
   */
  private final class ReassignmentBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent create(ReassignmentBarcodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReassignmentBarcodeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReassignmentBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent {
    private ReassignmentBarcodeFragmentSubcomponentImpl(ReassignmentBarcodeFragment fragment) {


    }

    @Override
    public void inject(ReassignmentBarcodeFragment fragment) {
      injectReassignmentBarcodeFragment(fragment);
    }

    private ReassignmentBarcodeFragment injectReassignmentBarcodeFragment(ReassignmentBarcodeFragment instance) {
      ReassignmentBarcodeFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for ChangeAssetFragment. A null fragment is rejected here.
   */
  private final class ChangeAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent create(ChangeAssetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeAssetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent {
    private ChangeAssetFragmentSubcomponentImpl(ChangeAssetFragment fragment) {


    }

    @Override
    public void inject(ChangeAssetFragment fragment) {
      injectChangeAssetFragment(fragment);
    }

    private ChangeAssetFragment injectChangeAssetFragment(ChangeAssetFragment instance) {
      ChangeAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for ChangeLocationFragment, bound through
   * UIBuilderModule_ContributeChangeLocFragment. A null fragment is rejected here.
   */
  private final class ChangeLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent create(ChangeLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeLocationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent {
    private ChangeLocationFragmentSubcomponentImpl(ChangeLocationFragment fragment) {


    }

    @Override
    public void inject(ChangeLocationFragment fragment) {
      injectChangeLocationFragment(fragment);
    }

    /**
     * Unlike the select-location fragments, only one factory field is injected here. Adding an
     * injected member to ChangeLocationFragment or to a supertype means adding its injector call
     * in this method.
     */
    private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment instance) {
      ChangeLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }
}
