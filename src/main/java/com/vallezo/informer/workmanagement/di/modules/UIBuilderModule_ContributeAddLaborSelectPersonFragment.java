package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborSelectPersonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddLaborSelectPersonFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAddLaborSelectPersonFragment.AddLaborSelectPersonFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAddLaborSelectPersonFragment {
  private UIBuilderModule_ContributeAddLaborSelectPersonFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AddLaborSelectPersonFragmentSubcomponent extends AndroidInjector<AddLaborSelectPersonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLaborSelectPersonFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AddLaborSelectPersonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddLaborSelectPersonFragmentSubcomponent.Factory factory);
}
