package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportFailureReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link QuickReportFailureReportFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeQuickReportFailureReportFragment.QuickReportFailureReportFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeQuickReportFailureReportFragment {
  private UIBuilderModule_ContributeQuickReportFailureReportFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface QuickReportFailureReportFragmentSubcomponent extends AndroidInjector<QuickReportFailureReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuickReportFailureReportFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(QuickReportFailureReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickReportFailureReportFragmentSubcomponent.Factory factory);
}
