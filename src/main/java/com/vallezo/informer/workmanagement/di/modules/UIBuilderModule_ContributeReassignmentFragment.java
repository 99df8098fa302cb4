package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ReassignmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ReassignmentFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeReassignmentFragment.ReassignmentFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeReassignmentFragment {
  private UIBuilderModule_ContributeReassignmentFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ReassignmentFragmentSubcomponent extends AndroidInjector<ReassignmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReassignmentFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ReassignmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReassignmentFragmentSubcomponent.Factory factory);
}
