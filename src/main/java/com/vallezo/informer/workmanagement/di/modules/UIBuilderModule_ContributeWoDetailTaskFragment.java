package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoDetailTaskFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoDetailTaskFragment.WoDetailTaskFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWoDetailTaskFragment {
  private UIBuilderModule_ContributeWoDetailTaskFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoDetailTaskFragmentSubcomponent extends AndroidInjector<WoDetailTaskFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoDetailTaskFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoDetailTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoDetailTaskFragmentSubcomponent.Factory factory);
}
