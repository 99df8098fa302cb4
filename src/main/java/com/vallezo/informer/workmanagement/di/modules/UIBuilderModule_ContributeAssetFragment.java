package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.AssetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AssetFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAssetFragment {
  private UIBuilderModule_ContributeAssetFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AssetFragmentSubcomponent extends AndroidInjector<AssetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetFragmentSubcomponent.Factory factory);
}
