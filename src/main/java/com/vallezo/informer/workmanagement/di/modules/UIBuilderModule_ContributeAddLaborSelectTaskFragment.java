package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectTaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddLaborSelectTaskFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAddLaborSelectTaskFragment.AddLaborSelectTaskFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAddLaborSelectTaskFragment {
  private UIBuilderModule_ContributeAddLaborSelectTaskFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AddLaborSelectTaskFragmentSubcomponent extends AndroidInjector<AddLaborSelectTaskFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLaborSelectTaskFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AddLaborSelectTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddLaborSelectTaskFragmentSubcomponent.Factory factory);
}
