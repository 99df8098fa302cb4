package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoDetailPrimaryFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWODetailPrimaryFragment {
  private UIBuilderModule_ContributeWODetailPrimaryFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoDetailPrimaryFragmentSubcomponent extends AndroidInjector<WoDetailPrimaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoDetailPrimaryFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoDetailPrimaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoDetailPrimaryFragmentSubcomponent.Factory factory);
}
