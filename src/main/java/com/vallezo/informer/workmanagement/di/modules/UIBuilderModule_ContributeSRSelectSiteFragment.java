package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateSrSelectSiteFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSRSelectSiteFragment.CreateSrSelectSiteFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSRSelectSiteFragment {
  private UIBuilderModule_ContributeSRSelectSiteFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateSrSelectSiteFragmentSubcomponent extends AndroidInjector<CreateSrSelectSiteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateSrSelectSiteFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateSrSelectSiteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateSrSelectSiteFragmentSubcomponent.Factory factory);
}
