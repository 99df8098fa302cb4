package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoDetailActualsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoDetailActualsFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoDetailActualsFragment.WoDetailActualsFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWoDetailActualsFragment {
  private UIBuilderModule_ContributeWoDetailActualsFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoDetailActualsFragmentSubcomponent extends AndroidInjector<WoDetailActualsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoDetailActualsFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoDetailActualsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoDetailActualsFragmentSubcomponent.Factory factory);
}
