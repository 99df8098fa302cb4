package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateWoSelectLocationFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSelectLocationFragment.CreateWoSelectLocationFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSelectLocationFragment {
  private UIBuilderModule_ContributeSelectLocationFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateWoSelectLocationFragmentSubcomponent extends AndroidInjector<CreateWoSelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateWoSelectLocationFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateWoSelectLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWoSelectLocationFragmentSubcomponent.Factory factory);
}
