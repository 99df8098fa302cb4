package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ReportDowntimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ReportDowntimeFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeReportDowntimeFragment.ReportDowntimeFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeReportDowntimeFragment {
  private UIBuilderModule_ContributeReportDowntimeFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ReportDowntimeFragmentSubcomponent extends AndroidInjector<ReportDowntimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportDowntimeFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ReportDowntimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportDowntimeFragmentSubcomponent.Factory factory);
}
