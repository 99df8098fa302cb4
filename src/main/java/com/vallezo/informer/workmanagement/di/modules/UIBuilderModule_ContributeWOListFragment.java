package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WOListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WOListFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWOListFragment {
  private UIBuilderModule_ContributeWOListFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WOListFragmentSubcomponent extends AndroidInjector<WOListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WOListFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WOListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WOListFragmentSubcomponent.Factory factory);
}
