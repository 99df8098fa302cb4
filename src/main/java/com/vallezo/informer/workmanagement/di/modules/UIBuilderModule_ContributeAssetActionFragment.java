package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.AssetActionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AssetActionFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAssetActionFragment {
  private UIBuilderModule_ContributeAssetActionFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AssetActionFragmentSubcomponent extends AndroidInjector<AssetActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetActionFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AssetActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetActionFragmentSubcomponent.Factory factory);
}
