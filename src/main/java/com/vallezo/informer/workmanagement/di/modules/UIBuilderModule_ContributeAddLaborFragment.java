/*
 * Registers AddLaborFragment for dagger.android injection through a subcomponent that installs
 * InformerModule and whose factory is bound under the fragment's class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddLaborFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAddLaborFragment.AddLaborFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAddLaborFragment {
  private UIBuilderModule_ContributeAddLaborFragment() {}

  /**
   * The fragment passed to the factory is bound inside this subcomponent, so InformerModule's
   * bindings can take it as a dependency.
   */
  @Subcomponent(modules = InformerModule.class)
  public interface AddLaborFragmentSubcomponent extends AndroidInjector<AddLaborFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLaborFragment> { }
  }

  /**
   * The map key is the fragment class the injector matches against.
   */
  @Binds
  @IntoMap
  @ClassKey(AddLaborFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddLaborFragmentSubcomponent.Factory factory);
}
