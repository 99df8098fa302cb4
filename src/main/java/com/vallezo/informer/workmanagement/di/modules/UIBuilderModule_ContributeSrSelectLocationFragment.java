package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateSrSelectLocationFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSrSelectLocationFragment.CreateSrSelectLocationFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSrSelectLocationFragment {
  private UIBuilderModule_ContributeSrSelectLocationFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateSrSelectLocationFragmentSubcomponent extends AndroidInjector<CreateSrSelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateSrSelectLocationFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateSrSelectLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateSrSelectLocationFragmentSubcomponent.Factory factory);
}
