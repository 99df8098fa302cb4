package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ChangeLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangeLocationFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeChangeLocFragment.ChangeLocationFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangeLocFragment {
  private UIBuilderModule_ContributeChangeLocFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ChangeLocationFragmentSubcomponent extends AndroidInjector<ChangeLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeLocationFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangeLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeLocationFragmentSubcomponent.Factory factory);
}
