package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ChangePriorityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangePriorityFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeChangePriorityFragment.ChangePriorityFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangePriorityFragment {
  private UIBuilderModule_ContributeChangePriorityFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ChangePriorityFragmentSubcomponent extends AndroidInjector<ChangePriorityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePriorityFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangePriorityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePriorityFragmentSubcomponent.Factory factory);
}
