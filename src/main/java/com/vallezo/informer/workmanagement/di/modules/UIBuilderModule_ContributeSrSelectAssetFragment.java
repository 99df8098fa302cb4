package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateSrSelectAssetFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSrSelectAssetFragment {
  private UIBuilderModule_ContributeSrSelectAssetFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateSrSelectAssetFragmentSubcomponent extends AndroidInjector<CreateSrSelectAssetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateSrSelectAssetFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateSrSelectAssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateSrSelectAssetFragmentSubcomponent.Factory factory);
}
