package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectSiteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateWoSelectSiteFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSelectSiteFragment.CreateWoSelectSiteFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSelectSiteFragment {
  private UIBuilderModule_ContributeSelectSiteFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateWoSelectSiteFragmentSubcomponent extends AndroidInjector<CreateWoSelectSiteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateWoSelectSiteFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateWoSelectSiteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWoSelectSiteFragmentSubcomponent.Factory factory);
}
