package com.vallezo.informer.workmanagement.di.components;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddWorkLogFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAssetActionFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAvailableWoDetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangePriorityFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeStatusFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeFailureListFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLocationActionFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeReassignmentFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailPrimaryFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailSafetyLinksFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoDetailActualsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoDetailDocsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoDetailTaskFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWorkHistoryListFragment;
import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment;
import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AssetActionFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment;
import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment;
import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LocationActionFragment;
import com.vallezo.informer.workmanagement.ui.LocationActionFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.ReassignmentFragment;
import com.vallezo.informer.workmanagement.ui.ReassignmentFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the work-management screens. Every subcomponent below is a non-static inner
 * class, so each one reads this instance's viewModelFactoryProvider and stays tied to the
 * component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method below reads this provider. It must hold a provider before the first
   * fragment is injected, or that injection fails with a NullPointerException. get() is called
   * again on each injection, so fragments share one ViewModelFactory only if this provider hands
   * back the same instance each time.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class AssetActionFragmentSubcomponentFactory implements UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent create(AssetActionFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so the failure shows at
      // create time rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      // Each create call builds a new subcomponent. Nothing is cached or reused between fragments,
      // which is cheap because the subcomponent keeps no state.
      return new AssetActionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LocationActionFragmentSubcomponentFactory implements UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent create(LocationActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationActionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one fragment type. It keeps no fields and does one job: it sets the
   * fragment's view-model factory member.
   */
  private final class LocationActionFragmentSubcomponentImpl implements UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent {
    /**
     * The fragment passed to create is only null-checked and never stored. The members are set on
     * the instance handed to inject, which need not be the same object.
     */
    private LocationActionFragmentSubcomponentImpl(LocationActionFragment fragment) {}

    @Override
    public void inject(LocationActionFragment fragment) {
      // The helper's return value is dropped here. Injection works by setting a member on the
      // fragment in place.
      injectLocationActionFragment(fragment);
    }

    private LocationActionFragment injectLocationActionFragment(LocationActionFragment instance) {
      // The injector method name follows the member each fragment declares. Here it is
      // injectMViewModelFactory, and the call has to match the method that fragment's injector
      // exposes.
      LocationActionFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WorkHistoryListFragmentSubcomponentFactory implements UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent create(WorkHistoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkHistoryListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WorkHistoryListFragmentSubcomponentImpl implements UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent {
    private WorkHistoryListFragmentSubcomponentImpl(WorkHistoryListFragment fragment) {}

    @Override
    public void inject(WorkHistoryListFragment fragment) {
      injectWorkHistoryListFragment(fragment);
    }

    /**
     * Same shape as the other subcomponents, but with a different member name on the fragment.
     */
    private WorkHistoryListFragment injectWorkHistoryListFragment(WorkHistoryListFragment instance) {
      // This fragment's injector uses the injectMVmFactory spelling, not the
      // injectMViewModelFactory used by most of the others. A rename on either side must be
      // matched here.
      WorkHistoryListFragment_MembersInjector.injectMVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The module is named for a failure list, but the type it binds is FailureReportFragment from
   * the failurereport package. Look this binding up by fragment type, not by module name.
   */
  private final class FailureReportFragmentSubcomponentFactory implements UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent create(FailureReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FailureReportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FailureReportFragmentSubcomponentImpl implements UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent {
    private FailureReportFragmentSubcomponentImpl(FailureReportFragment fragment) {}

    @Override
    public void inject(FailureReportFragment fragment) {
      injectFailureReportFragment(fragment);
    }

    private FailureReportFragment injectFailureReportFragment(FailureReportFragment instance) {
      // FailureReportFragment takes its factory through injectViewModelFactory, with no M prefix.
      // Only this fragment and AddWorkLogFragment use that spelling.
      FailureReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangeStatusFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent create(ChangeStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeStatusFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeStatusFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent {
    private ChangeStatusFragmentSubcomponentImpl(ChangeStatusFragment fragment) {}

    @Override
    public void inject(ChangeStatusFragment fragment) {
      injectChangeStatusFragment(fragment);
    }

    private ChangeStatusFragment injectChangeStatusFragment(ChangeStatusFragment instance) {
      ChangeStatusFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangePriorityFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent create(ChangePriorityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePriorityFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangePriorityFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent {
    private ChangePriorityFragmentSubcomponentImpl(ChangePriorityFragment fragment) {}

    @Override
    public void inject(ChangePriorityFragment fragment) {
      injectChangePriorityFragment(fragment);
    }

    private ChangePriorityFragment injectChangePriorityFragment(ChangePriorityFragment instance) {
      ChangePriorityFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddWorkLogFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent create(AddWorkLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddWorkLogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddWorkLogFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent {
    private AddWorkLogFragmentSubcomponentImpl(AddWorkLogFragment fragment) {}

    @Override
    public void inject(AddWorkLogFragment fragment) {
      injectAddWorkLogFragment(fragment);
    }

    private AddWorkLogFragment injectAddWorkLogFragment(AddWorkLogFragment instance) {
      // Same spelling as FailureReportFragment, injectViewModelFactory with no M prefix. Keep this
      // call in step with the member name on AddWorkLogFragment.
      AddWorkLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The module name says SafetyLinks (plural, WO upper case), while the fragment and subcomponent
   * say SafetyLink. Both spellings are kept as they stand, because the nested interface is reached
   * through the module type.
   */
  private final class WoDetailSafetyLinkFragmentSubcomponentFactory implements UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent create(WoDetailSafetyLinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailSafetyLinkFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WoDetailSafetyLinkFragmentSubcomponentImpl implements UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent {
    private WoDetailSafetyLinkFragmentSubcomponentImpl(WoDetailSafetyLinkFragment fragment) {}

    @Override
    public void inject(WoDetailSafetyLinkFragment fragment) {
      injectWoDetailSafetyLinkFragment(fragment);
    }

    private WoDetailSafetyLinkFragment injectWoDetailSafetyLinkFragment(WoDetailSafetyLinkFragment instance) {
      WoDetailSafetyLinkFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the available-work-order detail screen. It follows the same rule as the others:
   * null-check the fragment, then build a fresh stateless subcomponent.
   */
  private final class AvailableWoDetailFragmentSubcomponentFactory implements UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent create(AvailableWoDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailableWoDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AvailableWoDetailFragmentSubcomponentImpl implements UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent {
    private AvailableWoDetailFragmentSubcomponentImpl(AvailableWoDetailFragment fragment) {}

    @Override
    public void inject(AvailableWoDetailFragment fragment) {
      injectAvailableWoDetailFragment(fragment);
    }

    private AvailableWoDetailFragment injectAvailableWoDetailFragment(AvailableWoDetailFragment instance) {
      AvailableWoDetailFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ReassignmentFragmentSubcomponentFactory implements UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent create(ReassignmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReassignmentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReassignmentFragmentSubcomponentImpl implements UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent {
    private ReassignmentFragmentSubcomponentImpl(ReassignmentFragment fragment) {}

    @Override
    public void inject(ReassignmentFragment fragment) {
      injectReassignmentFragment(fragment);
    }

    private ReassignmentFragment injectReassignmentFragment(ReassignmentFragment instance) {
      ReassignmentFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WoDetailDocsFragmentSubcomponentFactory implements UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent create(WoDetailDocsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailDocsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WoDetailDocsFragmentSubcomponentImpl implements UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent {
    private WoDetailDocsFragmentSubcomponentImpl(WoDetailDocsFragment fragment) {}

    @Override
    public void inject(WoDetailDocsFragment fragment) {
      injectWoDetailDocsFragment(fragment);
    }

    private WoDetailDocsFragment injectWoDetailDocsFragment(WoDetailDocsFragment instance) {
      WoDetailDocsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WoDetailActualsFragmentSubcomponentFactory implements UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent create(WoDetailActualsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailActualsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WoDetailActualsFragmentSubcomponentImpl implements UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent {
    private WoDetailActualsFragmentSubcomponentImpl(WoDetailActualsFragment fragment) {}

    @Override
    public void inject(WoDetailActualsFragment fragment) {
      injectWoDetailActualsFragment(fragment);
    }

    private WoDetailActualsFragment injectWoDetailActualsFragment(WoDetailActualsFragment instance) {
      WoDetailActualsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WoDetailTaskFragmentSubcomponentFactory implements UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent create(WoDetailTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoDetailTaskFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WoDetailTaskFragmentSubcomponentImpl implements UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent {
    private WoDetailTaskFragmentSubcomponentImpl(WoDetailTaskFragment fragment) {}

    @Override
    public void inject(WoDetailTaskFragment fragment) {
      injectWoDetailTaskFragment(fragment);
    }

    private WoDetailTaskFragment injectWoDetailTaskFragment(WoDetailTaskFragment instance) {
      WoDetailTaskFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent has the same shape as the others. Its constructor argument is unused, and
   * the only member it sets is the view-model factory taken from the enclosing component's
   * provider.
   */
  private final class WoDetailPrimaryFragmentSubcomponentImpl implements UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent {
    private WoDetailPrimaryFragmentSubcomponentImpl(WoDetailPrimaryFragment fragment) {}

    @Override
    public void inject(WoDetailPrimaryFragment fragment) {
      injectWoDetailPrimaryFragment(fragment);
    }

    private WoDetailPrimaryFragment injectWoDetailPrimaryFragment(WoDetailPrimaryFragment instance) {
      // As with the other fragments, a new get() call is made for each injection. This fragment
      // therefore receives whatever instance the provider returns at the moment it is injected.
      WoDetailPrimaryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
