package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateWoSelectAssetFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSelectAssetFragment {
  private UIBuilderModule_ContributeSelectAssetFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateWoSelectAssetFragmentSubcomponent extends AndroidInjector<CreateWoSelectAssetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateWoSelectAssetFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateWoSelectAssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWoSelectAssetFragmentSubcomponent.Factory factory);
}
