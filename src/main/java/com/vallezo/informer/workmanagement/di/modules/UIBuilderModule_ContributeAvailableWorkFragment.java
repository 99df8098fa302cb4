package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AvailableWorkFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAvailableWorkFragment {
  private UIBuilderModule_ContributeAvailableWorkFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AvailableWorkFragmentSubcomponent extends AndroidInjector<AvailableWorkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvailableWorkFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AvailableWorkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvailableWorkFragmentSubcomponent.Factory factory);
}
