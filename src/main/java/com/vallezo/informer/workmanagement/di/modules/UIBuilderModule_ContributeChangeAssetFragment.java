package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ChangeAssetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangeAssetFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeChangeAssetFragment.ChangeAssetFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangeAssetFragment {
  private UIBuilderModule_ContributeChangeAssetFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ChangeAssetFragmentSubcomponent extends AndroidInjector<ChangeAssetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAssetFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangeAssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAssetFragmentSubcomponent.Factory factory);
}
