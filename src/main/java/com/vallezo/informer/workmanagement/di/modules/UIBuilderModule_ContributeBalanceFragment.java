package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link BalanceFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeBalanceFragment {
  private UIBuilderModule_ContributeBalanceFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface BalanceFragmentSubcomponent extends AndroidInjector<BalanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BalanceFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(BalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BalanceFragmentSubcomponent.Factory factory);
}
