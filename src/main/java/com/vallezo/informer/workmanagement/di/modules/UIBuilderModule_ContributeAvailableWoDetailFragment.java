package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.AvailableWoDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AvailableWoDetailFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAvailableWoDetailFragment.AvailableWoDetailFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAvailableWoDetailFragment {
  private UIBuilderModule_ContributeAvailableWoDetailFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AvailableWoDetailFragmentSubcomponent extends AndroidInjector<AvailableWoDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvailableWoDetailFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AvailableWoDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvailableWoDetailFragmentSubcomponent.Factory factory);
}
