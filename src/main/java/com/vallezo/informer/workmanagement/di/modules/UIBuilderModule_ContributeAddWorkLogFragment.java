package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.AddWorkLogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddWorkLogFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAddWorkLogFragment.AddWorkLogFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAddWorkLogFragment {
  private UIBuilderModule_ContributeAddWorkLogFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AddWorkLogFragmentSubcomponent extends AndroidInjector<AddWorkLogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWorkLogFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AddWorkLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddWorkLogFragmentSubcomponent.Factory factory);
}
